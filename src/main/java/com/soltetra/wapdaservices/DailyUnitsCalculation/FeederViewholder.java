/*
 * Caches the views of one feederunitsitem row, found once when the holder is created, so
 * FeederAdapter can fill them on each bind without searching the layout again.
 */
package com.soltetra.wapdaservices.DailyUnitsCalculation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetra.wapdaservices.R;

class FeederViewholder extends RecyclerView.ViewHolder {
    TextView tv_fName,tv_fReading,tv_fAdvance,tv_fTotal,tv_dayDate;
    ImageView delete;
    View mview;
    public FeederViewholder(View itemView) {
        super(itemView);

        tv_fName = itemView.findViewById(R.id.tv_fn);
        tv_fReading = itemView.findViewById(R.id.tv_t_fr);
        tv_fAdvance = itemView.findViewById(R.id.tv_fau);
        tv_fTotal = itemView.findViewById(R.id.tv_t_ftu);
        tv_dayDate = itemView.findViewById(R.id.tv_daydate);
        // The delete icon; FeederAdapter sets its click listener on every bind.
        delete = itemView.findViewById(R.id.dailyUnits_delete);
        mview = itemView;
    }

}
