/*
 * Reads every SubDivision row once when the screen is created and shows them through
 * SubDivisionAdapter, which handles deletes itself. The floating button closes this screen and
 * opens AddSubDivision. With no rows, a toast asks the user to add one, and an empty list is still
 * set up.
 */
package com.soltetra.wapdaservices.DailyUnits;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.R;

import java.util.ArrayList;
import java.util.List;

public class ViewSDInfo extends AppCompatActivity {

    String id,sdName,fName,fMF;
    FloatingActionButton fab;
    RecyclerView mRecyclerView;
    SubDivisionAdapter mAdapter;
    List<SubDivisionModelClass> modelClassList;
    AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_sdinfo);
        getSupportActionBar().setTitle("Sub Division Information");

        mRecyclerView = findViewById(R.id.recyclerView);

        fab=findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish runs first, so this list is not kept under the add screen.
                finish();
                Intent intent = new Intent(ViewSDInfo.this,AddSubDivision.class);
                startActivity(intent);

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // Reverse layout puts the last row the query returns at the top of the list.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);

        modelClassList = new ArrayList<>();
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        // Columns are taken by index in the order id, subdivision name, feeder name, feeder MF.
        // That order must match both the table layout and the model constructor.
        Cursor row = database.rawQuery("SELECT * FROM SubDivision", null);
        if (row.getCount() > 0) {
            while (row.moveToNext()) {

                id = row.getString(0);
                sdName=row.getString(1);
                fName=row.getString(2);
                fMF=row.getString(3);

                modelClassList.add(new SubDivisionModelClass(id,sdName,fName,fMF));
            }
        }else {
            Toast.makeText(this, "No record found.Please Enter By Click On + Button", Toast.LENGTH_SHORT).show();
        }
        // The cursor and helper are closed once the list is built; from here on the screen holds
        // its rows only in modelClassList.
        row.close();
        databaseHelper.close();
        mAdapter = new SubDivisionAdapter(modelClassList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }
}
