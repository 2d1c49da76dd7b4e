// Stand-in for Meta's Audience Network SDK, which no registry here serves with these calls.
package com.facebook.ads;

public interface Ad {
}
