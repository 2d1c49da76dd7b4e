package com.soltetra.wapdaservices.DailyUnits;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.DailyUnitsCalculation.ViewFeederUnits;
import com.soltetra.wapdaservices.DailyUnitsCalculation.ViewPresentDailyUnits;
import com.soltetra.wapdaservices.R;

import java.util.Calendar;

/**
 * The daily-units menu. Besides opening the four lists, it saves a picked day's present daily
 * units from that day's feeder rows: the sum of their advances and the sum of their totals.
 */
public class DailyUnitsSecreen extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_units_secreen);
        getSupportActionBar().setTitle("Daily Units");

        openOnClick(R.id.bt_sub_divisions, ViewSDInfo.class);
        openOnClick(R.id.bt_feeder_units, ViewFeederUnits.class);
        openOnClick(R.id.bt_present_units, ViewPresentDailyUnits.class);
        openOnClick(R.id.bt_previous_units, ViewPDU.class);
        findViewById(R.id.bt_save_present_units).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                new DatePickerDialog(DailyUnitsSecreen.this, DailyUnitsSecreen.this,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DailyUnitsSecreen.this, screen));
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The keys are built as AddPresentDailyUnits builds them, so the day key finds that day's
        // feeder rows and the list filters find the saved row.
        String dayDate = String.format("%02d%02d%d", dayOfMonth, month + 1, year);
        String monthDate = String.format("%02d%d", month + 1, year);
        String yearDate = ""+year;
        String mDate = dayOfMonth + "/" + (month +1) + "/" + year;

        DatabaseHelper dataHelper = new DatabaseHelper(this);
        double daily = dataHelper.advanceSum(dayDate);
        double total = dataHelper.totalSum(dayDate);
        dataHelper.AddPresentUnits(Double.toString(daily), Double.toString(total), mDate, dayDate, monthDate, yearDate);
        new SweetAlertDialog(this)
                .setTitleText("Present Daily Units Saved.")
                .show();
    }
}
