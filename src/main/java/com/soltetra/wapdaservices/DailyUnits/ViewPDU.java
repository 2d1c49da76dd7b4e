/*
 * Lists every PreviousUnits row and lets the user narrow the list to one day, month or year picked
 * on a date dialog. onCreate reads the table once into a list that the adapter then holds and
 * changes in place. A menu choice sets a one-shot flag naming the kind of search and opens the
 * picker. When a date is set, onDateSet builds the matching key and hands it to the adapter's
 * filter. Refresh rebuilds the screen from the database, which brings the full list back.
 */
package com.soltetra.wapdaservices.DailyUnits;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ViewPDU extends AppCompatActivity implements DatePickerDialog.OnDateSetListener{

    String id,prReDaily,prReTotalUnits,prSoDaily,prSoTotalUnits;
    FloatingActionButton fab;
    RecyclerView mRecyclerView;
    PreviousDailyUnitsAdapter mAdapter;
    List<PreviousDailyUnitsModelClass> modelClassList;
    AdView mAdView;
    TextView total_fExpense,tv1,total_sExpense;
    String date;
    String dayDate,monthDate,yearDate;
    String m_date,m_monthDate,m_yearDate;
    String mDate,mMonth,mYear;
    /**
     * One-shot flags telling onDateSet which key to filter by; a non-empty value means that search
     * is pending.
     */
    String md="",mm="",my="";
    String dd="",dm="",dy="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdu);
        getSupportActionBar().setTitle("Previous Daily Units");

        mRecyclerView = findViewById(R.id.recyclerView);

        fab=findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish is called first, so this screen leaves the back stack rather than waiting
                // under the add screen.
                finish();
                Intent intent = new Intent(ViewPDU.this,AddPreviousDailyUnits.class);
                startActivity(intent);

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // Reverse layout draws the list's last entry at the top, so the last row the query returns
        // is seen first.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);

        modelClassList = new ArrayList<>();
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        // Columns are read by index, so the table's column order must match the constructor order:
        // id, daily units, total units, display date, then the day, month and year keys.
        Cursor row = database.rawQuery("SELECT * FROM PreviousUnits", null);
        if (row.getCount() > 0) {
            while (row.moveToNext()) {

                id = row.getString(0);
                prReDaily=row.getString(1);
                prReTotalUnits=row.getString(2);
                date=row.getString(3);
                dayDate=row.getString(4);
                monthDate=row.getString(5);
                yearDate=row.getString(6);


                modelClassList.add(new PreviousDailyUnitsModelClass(id,prReDaily,prReTotalUnits,date,dayDate,monthDate,yearDate));
            }
        }else {
            // An empty table still gets an adapter below, so later filters and deletes work on an
            // empty list.
            Toast.makeText(this, "No record found.Please Enter By Click On + Button", Toast.LENGTH_SHORT).show();
        }
        row.close();
        databaseHelper.close();
        // The adapter copies the list into its filter snapshot at construction, so every row must
        // be loaded before this point.
        mAdapter = new PreviousDailyUnitsAdapter(modelClassList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.load_options,menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();




        if (id==R.id.m_refresh)
        {
            // Restarting the activity reloads the table, which undoes any filter in place.
            finish();
            Intent intent =new Intent(this,ViewPDU.class);
            startActivity(intent);
        }

        if (id==R.id.m_by_date){
            // The flag is set after ShowDateDialog because that call clears all three flags. The
            // picker reports its date later, once the flag is already set.
            ShowDateDialog();
            md="md";
        }
        if (id==R.id.m_by_month){
            ShowDateDialog();
            mm="mm";
        }
        if (id==R.id.m_by_year){
            ShowDateDialog();
            my="my";
        }
        return super.onOptionsItemSelected(item);
    }

    private void ShowDateDialog() {
        // A picker that was cancelled leaves its flag set; only the menu item that opens this one
        // may filter.
        md="";mm="";my="";
        DatePickerDialog datePickerDialog = new DatePickerDialog(ViewPDU.this,ViewPDU.this, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        //  opens on the current date
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int y, int m, int d) {

        // DatePicker months count from zero, so March arrives as 2 and becomes 3.
        int month=m+1;
        mDate=""+d+"/"+month+"/"+y;
        mMonth=""+month+"/"+y;
        mYear=""+y;
        // Day and month take two digits each. For example, 5 March 2023 gives a day key of
        // "05032023", a month key of "032023" and a year key of "2023". They must be built the same
        // way as the stored keys for the contains match to hit.
        m_date=String.format("%02d%02d%d", d, month, y);
        m_monthDate=String.format("%02d%d", month, y);
        m_yearDate=""+y;

        // ShowDateDialog clears all flags before a menu choice sets one, so at most one of these
        // branches runs. Each flag is then emptied so it is used only once.
        if (md.equals("md")){
            mAdapter.getFilter().filter(m_date);
            md="";
        }if (mm.equals("mm")){
            mAdapter.getFilter().filter(m_monthDate);
            mm="";
        }if (my.equals("my")){
            mAdapter.getFilter().filter(m_yearDate);
            my="";
        }
    }

}
