/*
 * Lists every FeederUnits row, read once in onCreate into FeederModelClass objects and shown
 * through FeederAdapter, and narrows that list from the options menu. The date, month and year
 * items open a date picker and then set a mode flag. Later, onDateSet turns the picked date into a
 * key, passes it to the adapter's filter and clears the flag. The feeder-name item shows a spinner
 * dialog whose OK button filters by the chosen name. Refresh restarts the activity so the table is
 * read again.
 */
package com.soltetra.wapdaservices.DailyUnitsCalculation;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ViewFeederUnits extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    FloatingActionButton fab;
    RecyclerView mRecyclerView;
    TextView total_fExpense,tv1,total_sExpense;
    List<FeederModelClass> modelClassList;
    DatabaseHelper dataHelper;
    FeederAdapter mAdapter;

    /**
     * Scratch fields overwritten for each row in onCreate; after the loop they hold the last row
     * read.
     */
    String id,date,yearDate,monthDate,dayDate,
            fName,fReading,fTotal,fAdvance;

    String mDate,mMonth,mYear;

    // Pending filter mode chosen from the menu, consumed in onDateSet
    String md="",mm="",my="",dd="",dm="",dy="";

    /**
     * Padded filter keys built in onDateSet from the picked date.
     */
    String m_date,m_monthDate,m_yearDate;
    String feederName;

    public ViewFeederUnits() {
        // Created in the constructor and used only by the feeder-name dialog to list feeders;
        // onCreate opens its own helper for the initial load.
        dataHelper=new DatabaseHelper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_feeder_units);
        getSupportActionBar().setTitle("Feeder Units");


        mRecyclerView=findViewById(R.id.recyclerView);
        fab=findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing first keeps this list out of the back stack, so leaving the add screen
                // does not return here.
                finish();
                Intent i=new Intent(ViewFeederUnits.this,AddPresentDailyUnits.class);
                startActivity(i);
            }
        });

        LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext());
        // With reverse layout item 0 sits at the bottom, so the last row the query returns is
        // shown at the top.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        mRecyclerView.setLayoutManager(layoutManager);

        modelClassList=new ArrayList<>();

        DatabaseHelper myDB=new DatabaseHelper(ViewFeederUnits.this);
        SQLiteDatabase sqLiteDatabase=myDB.getReadableDatabase();
        // Columns are read by position, so this relies on the table order id, name, reading,
        // advance, total, full date, day, month, year; a reordered table would put values in the
        // wrong fields.
        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM FeederUnits",null);
        if(cursor.getCount()>0){
            while(cursor.moveToNext()){
                id=cursor.getString(0);
                fName=cursor.getString(1);
                fReading=cursor.getString(2);
                fAdvance=cursor.getString(3);
                fTotal=cursor.getString(4);
                date=cursor.getString(5);
                dayDate=cursor.getString(6);
                monthDate=cursor.getString(7);
                yearDate=cursor.getString(8);
                modelClassList.add(new FeederModelClass(id,fName,fReading,fAdvance,fTotal,date,dayDate,monthDate,yearDate));
            }
        }else{
            // An empty table only shows this hint; the adapter is still attached below with the
            // empty list.
            Toast.makeText(ViewFeederUnits.this,"No record found.Please Enter By Click On + Button",Toast.LENGTH_SHORT).show();
        }
        // The list already holds the strings read, so the cursor and helper can close before the
        // adapter is built.
        cursor.close();
        myDB.close();
        mAdapter=new FeederAdapter(modelClassList,ViewFeederUnits.this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.f_options,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id=item.getItemId();
        if(id==R.id.m_refresh){
            // Restarting re-reads the table and drops any filter in place.
            finish();
            Intent i=new Intent(ViewFeederUnits.this,ViewFeederUnits.class);
            startActivity(i);
        }
        if(id==R.id.m_by_date){

            // ShowDateDialog clears all mode flags, so the flag must be set after the call; show()
            // returns at once and onDateSet runs later with this flag in place.
            ShowDateDialog();
            md="md";
        }
        if(id==R.id.m_by_month){

            ShowDateDialog();
            mm="mm";
        }
        if(id==R.id.m_by_year){
            ShowDateDialog();
            my="my";
        }
        if(id==R.id.m_fname){



            Dialog d = new Dialog(this);
            d.setContentView(R.layout.spokdialog);

            d.setCancelable(true);
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            d.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;

            Spinner s = d.findViewById(R.id.spName);
            Button ok = d.findViewById(R.id.ok);
            List<String> feederNameList=dataHelper.getAllFeeder();

            ArrayAdapter<String> adapter = new ArrayAdapter<String>
                    (d.getContext(), android.R.layout.simple_spinner_item,
                            feederNameList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s.setAdapter(adapter);
            // The placeholder is added after the adapter wraps this same list, so it appears as
            // the last spinner entry.
            feederNameList.add("Select Feeder");
            s.setSelection(adapter.getCount());
            adapter.notifyDataSetChanged();
            s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    feederName=parent.getItemAtPosition(position).toString();



                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    d.dismiss();

                    // Dismisses the dialog first, then filters on whatever name the spinner last
                    // reported, which may be the placeholder.
                    mAdapter.getFilter().filter(feederName);


                }
            });
            d.show();



        }

        return super.onOptionsItemSelected(item);
    }

    private void ShowDateDialog() {
        // A picker that was cancelled leaves its flag set; only the menu item that opens this one
        // may filter.
        md="";mm="";my="";
        // The picker opens on today's date; its months are zero-based, like Calendar's.
        DatePickerDialog datePickerDialog=new DatePickerDialog(this,this,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DATE));
       datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Display strings use unpadded parts and add 1 to the zero-based month, so month index 10
        // on day 5 gives "5/11/" and then the year.
        mDate=dayOfMonth+ "/"+(month+1)+"/"+year;
        mMonth=(month+1)+"/"+year;
        mYear=""+year;


        // Day and month take two digits each, as in the stored keys. For example, day 5 and month
        // 11 give "0511" before the year.
        m_date=String.format("%02d%02d%d", dayOfMonth, month + 1, year);
        // The month key pads to two digits, so month index 2 gives "03" followed by the year.
        m_monthDate=String.format("%02d%d", month + 1, year);
        m_yearDate=""+year;

        // ShowDateDialog leaves on only the flag its caller sets, so one filter runs per pick;
        // clearing it after use means each pick needs a new menu choice.
        if(md.equals("md")){
            mAdapter.getFilter().filter(m_date);
            md="";
        }
        if(mm.equals("mm")){
            mAdapter.getFilter().filter(m_monthDate);
            mm="";
        }
        if(my.equals("my")){
            mAdapter.getFilter().filter(m_yearDate);
            my="";
        }
    }
}
