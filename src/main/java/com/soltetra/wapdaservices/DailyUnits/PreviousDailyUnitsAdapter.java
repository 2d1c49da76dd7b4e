/*
 * Shows the PreviousUnits rows handed in by ViewPDU as a RecyclerView list, deletes a row after a
 * confirm dialog, and narrows the list by a date key through its Filter. The caller's list is held
 * and changed in place. A separate copy taken at construction is what every filter pass reads
 * from. A delete updates the database, both lists and the display, then leads on to
 * DailyUnitsSecreen, while filtering swaps the shown list's contents for the matches and redraws.
 */
package com.soltetra.wapdaservices.DailyUnits;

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

import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PreviousDailyUnitsAdapter extends RecyclerView.Adapter<PreviousDailyUnisViewholder> implements Filterable {

    /**
     * The caller's own list, not a copy: deletes and filter results rewrite it, so the activity's
     * list changes too.
     */
    private List<PreviousDailyUnitsModelClass> modelClasses;
    private  Context context;
    /**
     * Scratch values, rewritten on every bind; afterwards they hold whatever row was bound last.
     */
    String prReDaily;
    String prReTotalDaily;
    String dayDate,monthDate,yearDate;
    String prSoDaily;
    String prSoTotalDaily;
    /**
     * Snapshot of every row at construction. The filter always reads from here, so narrowing the
     * shown list never loses rows that a later, wider search needs.
     */
    private List<PreviousDailyUnitsModelClass> modelClassesfull;

    public PreviousDailyUnitsAdapter(List<PreviousDailyUnitsModelClass> modelClasses, Context context) {
        this.modelClasses = modelClasses;
        this.context = context;
        modelClassesfull=new ArrayList<>();
        modelClassesfull.addAll(modelClasses);
    }

    @Override
    public PreviousDailyUnisViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dailyunitsitem, parent, false);
        return new PreviousDailyUnisViewholder(view);
    }

    @Override
    public void onBindViewHolder(PreviousDailyUnisViewholder holder, int position) {

        // Each bind sets a fresh listener around this object, so a tap always deletes the row this
        // holder last showed.
        PreviousDailyUnitsModelClass mModelClass = modelClasses.get(position);
        prReDaily = modelClasses.get(position).getPrReDailyUnits();
        prReTotalDaily = modelClasses.get(position).getPrReTotalUnits();
        dayDate = modelClasses.get(position).getmDate();


        holder.tv_prReDaily.setText(prReDaily);
        holder.tv_prReTotalUnits.setText(prReTotalDaily);
        holder.tv_dayDate.setText(dayDate);

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = mModelClass.getPrDailyUnitsID();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure want to delete?")
                        .setConfirmText("Yes!")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(final SweetAlertDialog sDialog) {
                                // The row is deleted, and taken off the shown list and the
                                // filter's full copy. The OK button then returns to
                                // DailyUnitsSecreen.
                                DatabaseHelper databaseHelper = new DatabaseHelper(context);
                                databaseHelper.DeletePreviousById(id);
                                // The model class does not override equals, so remove finds the
                                // entry by identity. addAll in the constructor copied references,
                                // so the same object sits in both lists and both removals hit.
                                modelClasses.remove(mModelClass);
                                modelClassesfull.remove(mModelClass);
                                notifyDataSetChanged();
                                sDialog.dismissWithAnimation();
                                final Dialog d = new Dialog(context);
                                d.setContentView(R.layout.okdialog);
                                d.setCancelable(true);
                                d.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                d.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                                final TextView view = d.findViewById(R.id.tv_message);
                                final Button button = d.findViewById(R.id.ok);

                                view.setText("Daily Deleted Successfully.");
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        d.dismiss();
                                        Intent intent=new Intent(context,DailyUnitsSecreen.class);
                                        // CLEAR_TOP closes any activities above an existing
                                        // DailyUnitsSecreen in the task, so it comes to the front
                                        // instead of being stacked again.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }
                                });
                                d.show();
                            }
                        })
                        .setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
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
        return modelClasses.size();
    }

    // Matches the day, month or year key of each entry against the constraint
    private Filter dateFilter=new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<PreviousDailyUnitsModelClass> filter=new ArrayList<>();

            // A null or empty constraint brings back every snapshot row, which clears the filter.
            if (charSequence==null|| charSequence.length()==0){
                filter.addAll(modelClassesfull);

            }else {
                // The constraint is lowercased and trimmed and each key is lowercased, so case is
                // ignored. The checks are chained with else, so a row is added at most once.
                String charSt=charSequence.toString().toLowerCase().trim();
                for (PreviousDailyUnitsModelClass rm:modelClassesfull){
                    // This is a substring match, so a broader key can also hit the day key: a year
                    // constraint of 2023 matches a day key of 05032023 on this first test.
                    if (rm.getDayDate().toLowerCase().contains(charSt)){
                        filter.add(rm);
                    }else  if (rm.getMonthDate().toLowerCase().contains(charSt)){
                        filter.add(rm);
                    }else  if (rm.getYearDate().toLowerCase().contains(charSt)){
                        filter.add(rm);
                    }
                }

            }
            FilterResults filterResults=new FilterResults();
            filterResults.values=filter;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // Runs on the main thread. Clearing and refilling keeps the same list object the
            // activity holds, so that list shows the filtered rows too.
            modelClasses.clear();
            modelClasses.addAll((Collection<? extends PreviousDailyUnitsModelClass>) filterResults.values);
            notifyDataSetChanged();

        }
    };

    @Override
    public Filter getFilter() {

        return dateFilter;
    }
}
