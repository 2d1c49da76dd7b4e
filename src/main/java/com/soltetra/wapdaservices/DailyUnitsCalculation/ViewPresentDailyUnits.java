/*
 * Lists every PresentUnits row, read once in onCreate into PresentDailyUnitsModelClass objects and
 * shown through PresentDailyUnitsAdapter, with the last row read at the top. The date, month and
 * year menu items open a date picker and set a mode flag. Then onDateSet builds the matching
 * padded key from the picked date and hands it to the adapter's filter. Refresh restarts the
 * activity to read the table again.
 */
package com.soltetra.wapdaservices.DailyUnitsCalculation;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ViewPresentDailyUnits extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    RecyclerView mRecyclerView;
    TextView total_fExpense,tv1,total_sExpense;
    List<PresentDailyUnitsModelClass> modelClassList;
    PresentDailyUnitsAdapter mAdapter;
    AdView mAdView;

    String id,pDaily,pTotalUnits,date,yearDate,monthDate,dayDate;

    String mDate,mMonth,mYear;

    // Pending filter mode chosen from the menu, consumed in onDateSet
    String md="",mm="",my="",dd="",dm="",dy="";

    String m_date,m_monthDate,m_yearDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_present_daily_units);
        getSupportActionBar().setTitle("Present Daily Units");

        mRecyclerView=findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext());
        // Reverse layout puts item 0 at the bottom, so the last row returned is drawn at the top.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        mRecyclerView.setLayoutManager(layoutManager);

        modelClassList=new ArrayList<>();

        DatabaseHelper myDB=new DatabaseHelper(ViewPresentDailyUnits.this);
        SQLiteDatabase sqLiteDatabase=myDB.getReadableDatabase();
        // Columns are taken by position: id, daily units, total, full date, then the day, month
        // and year keys, in the order the model constructor expects.
        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM PresentUnits",null);
        if(cursor.getCount()>0){
            while(cursor.moveToNext()){
                id=cursor.getString(0);
                pDaily=cursor.getString(1);
                pTotalUnits=cursor.getString(2);
                date=cursor.getString(3);
                dayDate=cursor.getString(4);
                monthDate=cursor.getString(5);
                yearDate=cursor.getString(6);
                modelClassList.add(new PresentDailyUnitsModelClass(id,pDaily,pTotalUnits,date,dayDate,monthDate,yearDate));
            }

        }else{
            // With no rows only this hint appears; an adapter over the empty list is still
            // attached.
            Toast.makeText(ViewPresentDailyUnits.this,"No record found.Please Enter By Click On + Button",Toast.LENGTH_SHORT).show();
        }
        // Rows are already copied into the list, so the cursor and helper close before the adapter
        // is created.
        cursor.close();
        myDB.close();
        mAdapter=new PresentDailyUnitsAdapter(modelClassList,this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.load_options,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id=item.getItemId();
        if(id==R.id.m_refresh){
            // Finishing before restarting leaves one copy of this screen and reloads the table,
            // dropping any filter.
            finish();
            Intent i=new Intent(ViewPresentDailyUnits.this,ViewPresentDailyUnits.class);
            startActivity(i);
        }
        if(id==R.id.m_by_date){

            // The flag is set after ShowDateDialog because that method clears all three; the
            // picker's callback arrives later and sees it.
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

        return super.onOptionsItemSelected(item);
    }

    private void ShowDateDialog() {
        // A picker that was cancelled leaves its flag set; only the menu item that opens this one
        // may filter.
        md="";mm="";my="";
        // Opens on today's date; the month passed in and returned is zero-based.
        DatePickerDialog datePickerDialog=new DatePickerDialog(this,this,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DATE));
        datePickerDialog.show();
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // These are unpadded display forms; month index 10 on day 5 gives "5/11/" and then the
        // year.
        mDate=dayOfMonth+ "/"+(month+1)+"/"+year;
        mMonth=(month+1)+"/"+year;
        mYear=""+year;

        // Day and month take two digits each, as in the stored keys. For example, day 5 and month
        // 11 give "0511" before the year.
        m_date=String.format("%02d%02d%d", dayOfMonth, month + 1, year);
        // The month key pads to two digits, so month index 2 gives "03" followed by the year.
        m_monthDate=String.format("%02d%d", month + 1, year);
        m_yearDate=""+year;

        // Only the flag set by the last menu choice is on, so one filter runs per pick, and
        // clearing it means the next pick needs a new menu choice.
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
