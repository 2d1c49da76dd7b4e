/*
 * Records a feeder's meter reading for a picked day and stores the units advanced since the
 * previous reading together with a running total. The date picker's onDateSet callback fills the
 * date keys that the save handler passes to DatabaseHelper. Validation refuses to save until the
 * shown date text has changed from its prompt. The feeder spinner lists
 * DatabaseHelper.getAllFeeder plus a placeholder entry, and the selected name is kept in
 * feederName. Saving takes the previous reading and total from the database, or uses a typed
 * previous reading and starts the total from this day's advance.
 */
package com.soltetra.wapdaservices.DailyUnitsCalculation;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

import java.util.Calendar;
import java.util.List;

public class AddPresentDailyUnits extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    Spinner spFName;
    EditText fReading,etPReading,etMF;
    DatabaseHelper dataHelper = new DatabaseHelper(this);
    String feederName,mDate,load;
    double previousReading,mAdvance;
    double pTotal,mFeederTotal,mMF,mUnits;
    String sAdvance,sFTotal;
    double mfReading,mfpReading;
    Button save;
    TextView selectDate,showDate;
    /**
     * Date keys set by onDateSet and null until a date is picked: dayDate and pDayDate are
     * day-month-year keys, monthDate is month-year and yearDate is the year alone.
     */
    String dayDate,monthDate,yearDate,pDayDate;
    String mFeeder,mTime;
    double mTotalUnits;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_present_daily_units);
        getSupportActionBar().setTitle("Add Present Daily Units");

        spFName = findViewById(R.id.sp_fName);
        fReading = findViewById(R.id.et_fReading);
        etPReading = findViewById(R.id.et_pReading);
        etMF = findViewById(R.id.et_fMF);
        save = findViewById(R.id.bt_save);
        selectDate = findViewById(R.id.tv_selectDate);
        showDate = findViewById(R.id.show_date);

        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDateDialog();

            }
        });
        // ArrayAdapter keeps this same list, so the placeholder appended below becomes the last
        // spinner entry once notifyDataSetChanged tells the spinner about it.
        List<String> list = dataHelper.getAllFeeder();
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spFName.setAdapter(adapter);
        list.add("Select Feeder");
        spFName.setSelection(adapter.getCount());
        adapter.notifyDataSetChanged();
        spFName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the shown text, so choosing the placeholder leaves feederName as "Select
                // Feeder", which Validation rejects.
                feederName = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Validation()) {
                    // An empty previous-reading field means the previous reading and running total
                    // are looked up for the day before (pDayDate).
                    if (etPReading.getText().toString().isEmpty()) {

                        // Validation only checks that these fields are non-empty;
                        // Double.parseDouble throws NumberFormatException for text that is not a
                        // number.
                        mMF = Double.parseDouble(etMF.getText().toString());
                        mfReading = Double.parseDouble(fReading.getText().toString());

                        previousReading = dataHelper.getPreviousFeederReading(pDayDate, feederName);
                        pTotal = dataHelper.getPreviousFeederTotal(pDayDate,feederName);
                        // Example: reading 1250, stored previous reading 1200 and MF 2 give an
                        // advance of (1250 - 1200) * 2 = 100; with a previous total of 500 the new
                        // total is 600.
                        mAdvance = (mfReading - previousReading) * mMF;

                        mFeederTotal = pTotal + mAdvance;
                        sFTotal = Double.toString(mFeederTotal);
                        sAdvance = Double.toString(mAdvance);

                        // The reading is stored as typed, while advance and total are stored as
                        // Double.toString text, which the list adapters parse back as doubles.
                        dataHelper.AddFeederUnits(feederName, fReading.getText().toString(), sAdvance, sFTotal, mDate,dayDate,monthDate,yearDate);
                        new SweetAlertDialog(AddPresentDailyUnits.this)
                                .setTitleText("Feeder Units Saved.")
                                .show();
                    } else {
                        // A typed previous reading replaces the database lookup: reading 80,
                        // previous 50 and MF 3 give an advance of 90.
                        mMF = Double.parseDouble(etMF.getText().toString());
                        mfReading = Double.parseDouble(fReading.getText().toString());
                        mfpReading = Double.parseDouble(etPReading.getText().toString());
                        mAdvance = (mfReading - mfpReading) * mMF;
                        sAdvance = Double.toString(mAdvance);

                        // The advance is passed as both advance and total, so this row's running
                        // total starts at this day's advance instead of adding to an earlier
                        // total.
                        dataHelper.AddFeederUnits(feederName, fReading.getText().toString(), sAdvance, sAdvance, mDate,dayDate,monthDate,yearDate);
                        new SweetAlertDialog(AddPresentDailyUnits.this)
                                .setTitleText("Feeder Units Saved.")
                                .show();
                    }
                }

            }
        });

    }
    /**
     * Checks run in order and stop at the first failure, so at most one message appears; date and
     * feeder problems show a dialog, and empty text fields get an inline error.
     */
    private boolean Validation() {
        if (showDate.getText().toString().equals("Please Select Date")) {
            new SweetAlertDialog(this)
                    .setTitleText("You Must Select Date.")
                    .show();
            return false;
        } else if (feederName.equals("Select Feeder")) {
            new SweetAlertDialog(this)
                    .setTitleText("You Must Select Feeder Name.")
                    .show();
            return false;
        } else if (fReading.getText().toString().isEmpty()) {
            fReading.setError("Enter Reading");
            return false;
        } else if (etMF.getText().toString().isEmpty()) {
            etMF.setError("Enter Feeder MF");
            return false;
        } else {
            return true;
        }

    }
    /**
     * Opens the picker at today's date; this activity is the listener, so the chosen date arrives
     * in onDateSet.
     */
    private void ShowDateDialog() {

        Calendar cal = Calendar.getInstance();
        int ye = cal.get(Calendar.YEAR); // Initial year selection
        int mn = cal.get(Calendar.MONTH); // Initial month selection
        int dy = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(AddPresentDailyUnits.this, AddPresentDailyUnits.this, ye, mn, dy);
        dpd.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, hence month + 1. Day and month take two digits each, so
        // day 5 with month index 2 gives "0503" followed by the year, and no two dates share a key.
        dayDate = String.format("%02d%02d%d", dayOfMonth, month + 1, year);
        Calendar dayBf = Calendar.getInstance();
        dayBf.set(year, month, dayOfMonth - 1);
        // Key for the day before, built the same way as dayDate; day 0 rolls back to the last day
        // of the previous month. It is used only for looking up the previous reading and total.
        pDayDate = String.format("%02d%02d%d", dayBf.get(Calendar.DAY_OF_MONTH), dayBf.get(Calendar.MONTH) + 1, dayBf.get(Calendar.YEAR));
        // Month key: a two-digit month followed by the year, so month index 2 gives "03" and then
        // the year.
        monthDate = String.format("%02d%d", month + 1, year);
        yearDate = ""+year;
        // Unpadded form that is shown on screen and saved with the row as its display date.
        mDate = dayOfMonth + "/" + (month +1) + "/" + year;
        showDate.setText(mDate);
    }
}
