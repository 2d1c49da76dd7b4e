/*
 * Takes a sub-division name, a feeder name and the feeder's MF from three text fields. Once
 * Validation passes, it stores them in one call to DatabaseHelper.AddSubDivision and shows a
 * confirmation alert. Nothing is stored while any field is empty.
 */
package com.soltetra.wapdaservices.DailyUnits;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

/**
 * Saves a sub-division with one feeder and the feeder's MF. The feeder then shows in ViewSDInfo
 * and in the feeder spinners.
 */
public class AddSubDivision extends AppCompatActivity {

    EditText sdName,fName,fMF;
    Button save;
    DatabaseHelper dataHelper = new DatabaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sub_division);
        getSupportActionBar().setTitle("Add Sub Division");

        sdName = findViewById(R.id.et_sdName);
        fName = findViewById(R.id.et_fName);
        fMF = findViewById(R.id.et_fMF);
        save = findViewById(R.id.bt_save);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Validation()) {
                    // Values are passed as typed text, so the MF is not checked as a number here;
                    // the fields also stay filled, so another tap saves a second, identical row.
                    dataHelper.AddSubDivision(sdName.getText().toString(), fName.getText().toString(), fMF.getText().toString());
                    new SweetAlertDialog(AddSubDivision.this)
                            .setTitleText("Sub Division Saved.")
                            .show();
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first empty field.
     */
    private boolean Validation() {
        // Only emptiness is checked, so whitespace or any other non-empty text passes, and
        // setError marks just the first empty field.
        if (sdName.getText().toString().isEmpty()) {
            sdName.setError("Enter Sub Division Name");
            return false;
        } else if (fName.getText().toString().isEmpty()) {
            fName.setError("Enter Feeder Name");
            return false;
        } else if (fMF.getText().toString().isEmpty()) {
            fMF.setError("Enter Feeder MF");
            return false;
        } else {
            return true;
        }
    }
}
