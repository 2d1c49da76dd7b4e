/*
 * Lists saved present daily unit rows in a RecyclerView with their daily units, total units and
 * date, lets the user delete a row after confirming, and filters rows by date key. It uses the
 * same two-list scheme as FeederAdapter. modelClasses is the caller's list and is what is shown,
 * and modelClassesfull is a copy from the constructor that the filter searches. Deletions remove
 * the row from both lists. Unlike the feeder list, the filter matches only the day, month and year
 * keys, not any name.
 */
package com.soltetra.wapdaservices.DailyUnitsCalculation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.soltetra.wapdaservices.DailyUnits.DailyUnitsSecreen;
import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PresentDailyUnitsAdapter  extends RecyclerView.Adapter<PrsentDailyUnisViewholder> implements Filterable {
    /**
     * Same reference the caller passed in; filtering clears and refills it in place.
     */
    private List<PresentDailyUnitsModelClass> modelClasses;
    private  List<PresentDailyUnitsModelClass> modelClassesfull;
    private Context context;
    String pDaily,pTotalDaily,dayDate,yearDate,monthDate;
    double daily,total;

    public PresentDailyUnitsAdapter(List<PresentDailyUnitsModelClass> modelClasses, Context context) {
        this.modelClasses = modelClasses;
        this.context = context;
        // Copied once here, so only rows present now can be found by the filter; the row objects
        // themselves are shared with modelClasses.
        modelClassesfull = new ArrayList<>();
        modelClassesfull.addAll(modelClasses);
    }

    @Override
    public PrsentDailyUnisViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdailyunitsitem, parent, false);
        return new PrsentDailyUnisViewholder(view);
    }

    @Override
    public void onBindViewHolder(PrsentDailyUnisViewholder holder, int position) {
        // Captured by the delete listener, so a click acts on this row even though later binds
        // overwrite the fields pDaily, pTotalDaily and dayDate.
        final PresentDailyUnitsModelClass mModelClass = modelClasses.get(position);
        pDaily = modelClasses.get(position).getpDailyUnits();
        pTotalDaily = modelClasses.get(position).getPrTotalUnits();
        dayDate = modelClasses.get(position).getmDate();

        // Both values are stored as text; parseDouble throws NumberFormatException on non-numeric
        // text and NullPointerException on null.
        daily = Double.parseDouble(pDaily);
        total = Double.parseDouble(pTotalDaily);

        // Shows at most two decimals with trailing zeros dropped: 7.126 shows as 7.13 and 40.0 as
        // 40.
        holder.tv_pDaily.setText(new DecimalFormat("##.##").format(daily));
        holder.tv_pTotalUnits.setText(new DecimalFormat("##.##").format(total));
        holder.tv_dayDate.setText(dayDate);

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = mModelClass.getpDailyUnitsID();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure want to delete?")
                        .setConfirmText("Yes!")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(final SweetAlertDialog sDialog) {

                                // The row is deleted, and taken off the shown list and the
                                // filter's full copy, before the success dialog appears.
                                new DatabaseHelper(context).DeletePresentById(id);
                                // Both lists hold the same row objects, so removing mModelClass
                                // from each drops the same entry from the shown list and from the
                                // search copy.
                                modelClasses.remove(mModelClass);
                                modelClassesfull.remove(mModelClass);
                                notifyDataSetChanged();
                                sDialog.dismissWithAnimation();

                                final Dialog d = new Dialog(context);
                                d.setContentView(R.layout.okdialog);
                                d.setCancelable(true);
                                d.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                d.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                                TextView textView = d.findViewById(R.id.tv_message);
                                Button button = d.findViewById(R.id.ok);

                                textView.setText("Daily Deleted Successfully.");
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        d.dismiss();
                                        //switch to activity where required
                                        Intent intent = new Intent(context, DailyUnitsSecreen.class);
                                        // CLEAR_TOP closes activities above an existing
                                        // DailyUnitsSecreen; NEW_TASK is required when starting an
                                        // activity from a context that is not an Activity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }
                                });
                                d.show();
                            }
                        })
                        .setCancelButton("No",new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Size of the shown list, which after filtering can be smaller than the full copy.
        return modelClasses.size();
    }
    @Override
    public Filter getFilter() {
        return dateFilter;
    }

    private Filter dateFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<PresentDailyUnitsModelClass> filteredList = new ArrayList<>();

            // Null or empty text restores all rows from the full copy.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(modelClassesfull);
            } else {
                // The pattern is lowercased and trimmed; for example, typing "05" keeps any row
                // whose day, month or year key contains 05.
                String filterPattern = charSequence.toString().toLowerCase().trim();

                // The else-if chain adds each row at most once even when several keys match.
                for (PresentDailyUnitsModelClass mModelClass : modelClassesfull) {
                    if (mModelClass.getDayDate().toLowerCase().contains(filterPattern)) {
                        filteredList.add(mModelClass);
                    } else if (mModelClass.getMonthDate().toLowerCase().contains(filterPattern)) {
                        filteredList.add(mModelClass);
                    } else if (mModelClass.getYearDate().toLowerCase().contains(filterPattern)) {
                        filteredList.add(mModelClass);
                    }

                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // filteredList is a fresh list from performFiltering, so clearing modelClasses first
            // does not empty the results copied in next.
            modelClasses.clear();
            modelClasses.addAll((List) filterResults.values);
            notifyDataSetChanged();
        }
    };

}
