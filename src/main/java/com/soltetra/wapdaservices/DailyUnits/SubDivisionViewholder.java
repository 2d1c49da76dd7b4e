/*
 * Looks up the four views of one subdivisionitem row once, when the holder is made.
 * SubDivisionAdapter can then fill them and hook up the delete icon on every bind without
 * searching the layout again.
 */
package com.soltetra.wapdaservices.DailyUnits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetra.wapdaservices.R;

class SubDivisionViewholder extends RecyclerView.ViewHolder {

    TextView tv_sdName,tv_fName,tv_fMF;
    ImageView delete;
    View mview;
    public SubDivisionViewholder(View itemView) {
        super(itemView);
        tv_sdName = itemView.findViewById(R.id.tv_sd_name);
        tv_fName = itemView.findViewById(R.id.tv_f_name);
        tv_fMF = itemView.findViewById(R.id.tv_f_mf);
        delete = itemView.findViewById(R.id.feeder_delete);
        mview=itemView;
    }

}
