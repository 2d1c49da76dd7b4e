/*
 * Caches the views of one daily-units list row so a RecyclerView adapter can bind a record without
 * searching the layout again, and keeps the row view itself in mview.
 */
package com.soltetra.wapdaservices.DailyUnitsCalculation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetra.wapdaservices.R;

class PrsentDailyUnisViewholder extends RecyclerView.ViewHolder {

    TextView tv_pDaily,tv_pTotalUnits,tv_dayDate;
    ImageView delete;
    View mview;
    public PrsentDailyUnisViewholder(@NonNull View itemView) {
        super(itemView);

        // Each lookup returns null if the inflated row layout lacks that ID, which only shows up
        // when the adapter uses the field.
        tv_pDaily=itemView.findViewById(R.id.tv_d_pu);
        tv_pTotalUnits=itemView.findViewById(R.id.tv_t_pu);
        tv_dayDate=itemView.findViewById(R.id.tv_daydate);
        delete=itemView.findViewById(R.id.dailyUnits_delete);
        mview=itemView;

    }
}
