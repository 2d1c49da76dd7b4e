/*
 * Lists SubDivision rows for ViewSDInfo, one item per feeder with its subdivision name, feeder
 * name and feeder MF, and deletes a row after a confirm dialog. The list passed in is held by
 * reference, so a delete shrinks the activity's list as well. A confirmed delete removes the
 * database row, drops it from the list and redraws. It then shows a message whose OK button opens
 * DailyUnitsSecreen. There is no filtering here.
 */
package com.soltetra.wapdaservices.DailyUnits;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

import java.util.List;

public class SubDivisionAdapter extends RecyclerView.Adapter<SubDivisionViewholder> {

    /**
     * The caller's list itself; deletes change it in place.
     */
    private List<SubDivisionModelClass> modelClasses;
    private List<SubDivisionModelClass> modelClassesfull;
    private  Context context;
    /**
     * Scratch values overwritten on each bind; they keep only the last bound row's text.
     */
    String sdName;
    String fName;
    String fMF;


    public SubDivisionAdapter(List<SubDivisionModelClass> modelClasses, Context context) {
        this.modelClasses = modelClasses;
        this.context = context;

    }

    @Override
    public SubDivisionViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subdivisionitem, parent, false);
        return new SubDivisionViewholder(view);
    }

    @Override
    public void onBindViewHolder(SubDivisionViewholder holder, int position) {

        // Captured by the delete listener. Every bind sets a new listener, so a tap deletes the
        // row this holder shows now.
        SubDivisionModelClass mModelClass = modelClasses.get(position);
        sdName = modelClasses.get(position).getSbName();
        fName = modelClasses.get(position).getFeederName();
        fMF = modelClasses.get(position).getFeederMF();


        holder.tv_sdName.setText(sdName);
        holder.tv_fName.setText(fName);
        holder.tv_fMF.setText(fMF);


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is the first column ViewSDInfo read for this row, and it is what
                // DeleteSubDivisionById is given.
                String id = mModelClass.getSbID();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure want to delete?")
                        .setConfirmText("Yes!")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(final SweetAlertDialog sDialog) {
                                // The row is deleted and taken off the shown list. After
                                // confirming, the user goes to DailyUnitsSecreen rather than back
                                // to this listing.
                                DatabaseHelper databaseHelper = new DatabaseHelper(context);
                                databaseHelper.DeleteSubDivisionById(id);
                                // The model has no equals override, so remove matches by identity
                                // and drops exactly the object bound here, even if another row has
                                // the same text.
                                modelClasses.remove(mModelClass);
                                notifyDataSetChanged();
                                sDialog.dismissWithAnimation();
                                final Dialog d = new Dialog(context);
                                d.setContentView(R.layout.okdialog);
                                d.setCancelable(true);
                                d.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                d.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                                final TextView view = d.findViewById(R.id.tv_message);
                                final Button button = d.findViewById(R.id.ok);

                                view.setText("Feeder Deleted Successfully.");
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        d.dismiss();
                                        Intent intent=new Intent(context,DailyUnitsSecreen.class);
                                        // CLEAR_TOP closes any activities above an existing
                                        // DailyUnitsSecreen in this task. NEW_TASK lets the start
                                        // succeed even when the context given is not an activity.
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
                                // Declining only closes the dialog; the row stays in the database
                                // and in the list.
                                sDialog.dismissWithAnimation();

                            }
                        })
                        .show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the held list, which shrinks with each delete.
        return modelClasses.size();
    }

}
