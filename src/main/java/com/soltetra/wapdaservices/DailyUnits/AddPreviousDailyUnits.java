/*
 * Collects a date, a daily and a total unit count and stores them as one previous-units row
 * through DatabaseHelper.AddPreviousUnits. Picking a date in the DatePickerDialog calls onDateSet,
 * which fills the four date fields and the shown date. The save button runs Validation and only
 * then reads those fields, so the date must be picked before saving. Each later pick replaces the
 * keys that the next save uses.
 */
package com.soltetra.wapdaservices.DailyUnits;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

import java.util.Calendar;

/**
 * Saves the daily and total units of a picked date in PreviousUnits, for ViewPDU to list.
 */
public class AddPreviousDailyUnits extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    EditText daily,total;
    Button save;
    TextView selectDate,showDate;
    /**
     * Made when the activity is constructed and used for every save on this screen.
     */
    DatabaseHelper dataHelper = new DatabaseHelper(this);
    /**
     * All four stay null until onDateSet runs; the date check in Validation keeps a save from
     * passing them on unset.
     */
    String mDate,dayDate,monthDate,yearDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_previous_daily_units);
        getSupportActionBar().setTitle("Add Previous Daily Units");

        daily = findViewById(R.id.et_daily);
        total = findViewById(R.id.et_total);
        save = findViewById(R.id.bt_save);
        selectDate = findViewById(R.id.tv_selectDate);
        showDate = findViewById(R.id.show_date);

        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date.
                Calendar cal = Calendar.getInstance();
                new DatePickerDialog(AddPreviousDailyUnits.this, AddPreviousDailyUnits.this,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Validation()) {
                    // The fields are not cleared after a save, so tapping again stores the same
                    // values as another row.
                    dataHelper.AddPreviousUnits(daily.getText().toString(), total.getText().toString(), mDate, dayDate, monthDate, yearDate);
                    new SweetAlertDialog(AddPreviousDailyUnits.this)
                            .setTitleText("Previous Daily Units Saved.")
                            .show();
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: date picked, daily units, total units.
     */
    private boolean Validation() {
        // The date counts as picked once showDate no longer reads this text; onDateSet is the only
        // code here that changes it.
        if (showDate.getText().toString().equals("Please Select Date")) {
            new SweetAlertDialog(this)
                    .setTitleText("You Must Select Date.")
                    .show();
            return false;
        } else if (daily.getText().toString().isEmpty()) {
            daily.setError("Enter Daily Units");
            return false;
        } else if (total.getText().toString().isEmpty()) {
            total.setError("Enter Total Units");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The keys are built as AddPresentDailyUnits builds them, so ViewPDU's filters find them.
        dayDate = String.format("%02d%02d%d", dayOfMonth, month + 1, year);
        // Padding keeps keys of different dates apart: 3 January 2026 (month 0) gives dayDate
        // 03012026 and monthDate 012026, whereas unpadded digits would give both 1 November and 11
        // January the day key 1112026.
        monthDate = String.format("%02d%d", month + 1, year);
        yearDate = ""+year;
        mDate = dayOfMonth + "/" + (month +1) + "/" + year;
        showDate.setText(mDate);
    }
}
