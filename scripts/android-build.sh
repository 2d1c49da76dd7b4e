#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that target/aar-files holds, makes R with
# Debian's aapt from the app's and the libraries' resources, puts the libraries' classes on the
# class path and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1
target=$base/target
pkg=com.soltetra.wapdaservices

rm -rf "$target/aars" "$target/generated-sources/aapt"
mkdir -p "$target/aars" "$target/generated-sources/aapt" "$target/classes" \
    "$target/test-classes/com/android/tools"

res_args=()
packages=""
for aar in "$target"/aar-files/*.aar; do
    dir=$target/aars/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # Test libraries bring classes only.
    classes=$target/classes
    case $dir in */androidx.test.*) classes=$target/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ "$classes" = "$target/classes" ] || continue
    if [ -d "$dir/res" ]; then
        # aapt v1 reads neither <id name=..>, a format on an android: attribute, nor a new id
        # written as @id/ in a layout.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec \
            perl -pi -e 's/<id name=/<item type="id" name=/g; s/(<attr[^>]*name="android:[^"]*")\s*format="[^"]*"/$1/g; s/(<attr[^>]*)format="[^"]*"([^>]*name="android:)/$1$2/g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        res_args+=(-S "$dir/res")
    fi
    manifest_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$manifest_pkg" ] && packages="$packages:$manifest_pkg"
done

aapt package -f -m --auto-add-overlay --no-crunch --custom-package "$pkg" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${packages#:}" \
    -J "$target/generated-sources/aapt" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
EOF
