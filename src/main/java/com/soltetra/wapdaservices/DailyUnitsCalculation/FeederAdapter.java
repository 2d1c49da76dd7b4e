/*
 * Lists saved feeder unit rows in a RecyclerView, lets the user delete a row after confirming, and
 * filters the rows by text. Two lists share the same row objects. modelClasses is the caller's
 * list and is what is shown, while modelClassesfull is a copy taken in the constructor that the
 * filter searches. The filter replaces the contents of modelClasses with its matches. Deletions
 * remove the row from both lists, so a later search does not bring it back.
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

public class FeederAdapter extends RecyclerView.Adapter<FeederViewholder> implements Filterable {
    /**
     * The caller's own list, not a copy: publishResults clears and refills it, so the caller's
     * list changes with every filter.
     */
    private List<FeederModelClass> modelClasses;
    private  List<FeederModelClass> modelClassesfull;
    private Context context;
    /**
     * Hold the values of the row bound most recently; each bind overwrites them, and the delete
     * handler uses the captured row object instead.
     */
    String fReading,fName,dayDate,monthDate,yearDate;
    double fTotal,fAdvance;

    public FeederAdapter(List<FeederModelClass> modelClasses, Context context) {
        this.modelClasses = modelClasses;
        this.context = context;
        // Shallow copy of the rows present at construction; rows added to modelClasses later are
        // not in it and cannot be found by the filter.
        modelClassesfull = new ArrayList<>();
        modelClassesfull.addAll(modelClasses);
    }
    @Override
    public FeederViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feederunitsitem, parent, false);
        return new FeederViewholder(view);
    }

    @Override
    public void onBindViewHolder(FeederViewholder holder, int position) {
        // Captured by the delete listener, so a click acts on the row bound here even after later
        // binds change the fields above.
        FeederModelClass mModelClass = modelClasses.get(position);
        fName = modelClasses.get(position).getFeederName();
        fReading = modelClasses.get(position).getFeederReading();
        // Advance and total are stored as text; Double.parseDouble throws NumberFormatException
        // for non-numeric text and NullPointerException for null.
        fAdvance = Double.parseDouble(modelClasses.get(position).getFeederAdvance());
        fTotal = Double.parseDouble(modelClasses.get(position).getFeederTotal());
        dayDate = modelClasses.get(position).getmDate();
        holder.tv_fName.setText(fName);
        holder.tv_fReading.setText(fReading);
        // "##.##" keeps at most two decimals and drops trailing zeros: 100.456 shows as 100.46 and
        // 100.0 as 100.
        holder.tv_fAdvance.setText(new DecimalFormat("##.##").format(fAdvance));
        holder.tv_fTotal.setText(new DecimalFormat("##.##").format(fTotal));
        holder.tv_dayDate.setText(dayDate);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = mModelClass.getFeederID();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure want to delete?")
                        .setConfirmText("Yes!")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(final SweetAlertDialog sDialog) {

                                // The row is deleted, and taken off the shown list and the
                                // filter's full copy, before the success dialog appears.
                                new DatabaseHelper(context).DeleteFeederUnitsById(id);
                                // FeederModelClass does not override equals, so remove matches by
                                // identity; this finds the row in both lists because they hold the
                                // same objects.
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

                                textView.setText("Feeder Daily Deleted Successfully.");
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        d.dismiss();
                                        //switch to activity where required
                                        Intent intent = new Intent(context, DailyUnitsSecreen.class);
                                        // CLEAR_TOP closes any activities above an existing
                                        // DailyUnitsSecreen; NEW_TASK lets startActivity run from
                                        // a context that is not an Activity.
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
        // Counts the shown, possibly filtered, rows rather than the full copy.
        return modelClasses.size();

    }
    @Override
    public Filter getFilter() {
        return namefilter;
    }

    private Filter namefilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Always a new list, so publishResults can clear modelClasses without losing the
            // results it then copies in.
            List<FeederModelClass> filteredList = new ArrayList<>();

            // Null or empty text restores every row from the full copy.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(modelClassesfull);
            } else {
                // Both the pattern and each field are lowercased, so matching ignores case; for
                // example, "03" matches a row whose day key, month key or year contains 03.
                String filterPattern = charSequence.toString().toLowerCase().trim();

                // The else-if chain adds a row at most once even when several fields match; the
                // feeder name is tried last.
                for (FeederModelClass mModelClass : modelClassesfull) {
                    if (mModelClass.getDayDate().toLowerCase().contains(filterPattern)) {
                        filteredList.add(mModelClass);
                    } else if (mModelClass.getMonthDate().toLowerCase().contains(filterPattern)) {
                        filteredList.add(mModelClass);
                    } else if (mModelClass.getYearDate().toLowerCase().contains(filterPattern)) {
                        filteredList.add(mModelClass);
                    }else if (mModelClass.getFeederName().toLowerCase().contains(filterPattern)) {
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
            // Runs on the UI thread; the shown list is replaced in place and the whole
            // RecyclerView is redrawn.
            modelClasses.clear();
            modelClasses.addAll((List) filterResults.values);
            notifyDataSetChanged();
        }
    };
}
