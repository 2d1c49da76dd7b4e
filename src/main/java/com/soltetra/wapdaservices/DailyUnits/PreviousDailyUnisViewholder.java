package com.soltetra.wapdaservices.DailyUnits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetra.wapdaservices.R;

/**
 * Looks up the views of one dailyunitsitem row once per holder, so binding only sets text.
 */
class PreviousDailyUnisViewholder extends RecyclerView.ViewHolder {

    TextView tv_prReDaily,tv_prReTotalUnits,tv_dayDate;
    ImageView delete;
    public PreviousDailyUnisViewholder(View itemView) {
        super(itemView);
        tv_prReDaily = itemView.findViewById(R.id.tv_d_pu);
        tv_prReTotalUnits = itemView.findViewById(R.id.tv_t_pu);
        tv_dayDate = itemView.findViewById(R.id.tv_daydate);
        delete = itemView.findViewById(R.id.dailyUnits_delete);
    }

}
