/*
 * Keeps a local SQLite store of four tables: subdivision/feeder entries, previous units, present
 * units and per-feeder daily units, with every non-id column stored as TEXT. SQLiteOpenHelper
 * creates the tables on first open and runs onUpgrade when DATABASE_VERSION rises. The add methods
 * open a writable handle, insert one row inside a transaction and close the handle. The
 * feeder-unit queries filter FeederUnits by its DayDate text and read numeric columns from that
 * text. getAllFeeder, which closes its handle, is the only read that does not go through the
 * shared field db.
 */
package com.soltetra.wapdaservices.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on the next open, which discards
     * every stored row.
     */
    public static final int DATABASE_VERSION = 1;

    public static final String DATABASE_NAME = "WSDatabase.db";


    public static final String TABLE_SUBDIVISION="SubDivision";

    private static final String sd_Id="sdId";
    private static final String sd_Name="sdName";
    private static final String feeder_Name="feederName";
    private static final String feeder_MF="feederMF";


    /**
     * PreviousUnits, PresentUnits and FeederUnits all use the same Date, DayDate, MonthDate and
     * YearDate column names; each table is separate, so there is no clash.
     */
    public static final String TABLE_PREVIOUS_UNITS="PreviousUnits";

    private static final String pu_id="puId";
    private static final String pu_date="Date";
    private static final String pu_dayDate="DayDate";
    private static final String pu_monthDate="MonthDate";
    private static final String pu_yearDate="YearDate";
    private static final String pure_Daily="puReDaily";
    private static final String pure_Total="puReTotal";


    public static final String TABLE_PRESENT_UNITS="PresentUnits";
    private static final String p_id="pId";
    private static final String p_date="Date";
    private static final String p_dayDate="DayDate";
    private static final String p_monthDate="MonthDate";
    private static final String p_yearDate="YearDate";
    private static final String p_Daily="pDaily";
    private static final String p_Total="pTotal";


    public static final String TABLE_FEEDER_UNITS="FeederUnits";
    private static final String f_id="fId";
    private static final String f_date="Date";
    private static final String f_dayDate="DayDate";
    private static final String f_monthDate="MonthDate";
    private static final String f_yearDate="YearDate";
    private static final String f_Name="fName";
    private static final String f_Reading="fReading";
    private static final String f_Advance="fAdvance";
    private static final String f_Total="fTotal";



    /**
     * Column order here fixes the positions seen by SELECT *: sdId is 0, sdName 1, feederName 2
     * and feederMF 3, and getAllFeeder depends on index 2.
     */
    String CREATE_TABLE_SUBDIVISION="CREATE TABLE "+TABLE_SUBDIVISION
            +"(" + sd_Id  +
            " INTEGER PRIMARY KEY AUTOINCREMENT" + " , "
            + sd_Name  + " TEXT "  +" ,"
            + feeder_Name  + " TEXT " +" ,"
            + feeder_MF  + " TEXT "
            +  " );";

    String CREATE_TABLE_PREVIOUS_UNITS="CREATE TABLE "+TABLE_PREVIOUS_UNITS
            +"(" + pu_id  +
            " INTEGER PRIMARY KEY AUTOINCREMENT" +" , "
            + pure_Daily  + " TEXT " +" ,"
            + pure_Total  + " TEXT "  +" ,"
            + pu_date  + " TEXT "  +" ,"
            + pu_dayDate  + " TEXT" +" ,"
            + pu_monthDate  + " TEXT" +" ,"
            + pu_yearDate  + " TEXT "
            +  ");";

    String CREATE_TABLE_PRESENT_UNITS="CREATE TABLE "+TABLE_PRESENT_UNITS
            +"(" + p_id  +
            " INTEGER PRIMARY KEY AUTOINCREMENT" + " , "
            + p_Daily  + " TEXT " +" ,"
            + p_Total  + " TEXT "  +" ,"
            + p_date  + " TEXT "  +" ,"
            + p_dayDate  + " TEXT" +" ,"
            + p_monthDate  + " TEXT" +" ,"
            + p_yearDate  + " TEXT "
            +  ");";

    /**
     * Stored order is fId, fName, fReading, fAdvance, fTotal, then the four date columns; the
     * queries below leave out fId, so their cursor indexes start at fName.
     */
    String CREATE_TABLE_FEEDER_UNITS="CREATE TABLE "+TABLE_FEEDER_UNITS
            +"(" + f_id  +
            " INTEGER PRIMARY KEY AUTOINCREMENT" +" , "
            + f_Name  + " TEXT " +" ,"
            + f_Reading  + " TEXT " +" ,"
            + f_Advance  + " TEXT " +" ,"
            + f_Total  + " TEXT "  +" ,"
            + f_date  + " TEXT "  +" ,"
            + f_dayDate  + " TEXT" +" ,"
            + f_monthDate  + " TEXT" +" ,"
            + f_yearDate  + " TEXT "
            +  ");";


    /**
     * IF EXISTS lets onUpgrade run even when one of the tables was never created.
     */
    public static final String DELETE_TABLE_SUBDIVISION = "DROP TABLE IF EXISTS " + TABLE_SUBDIVISION;

    public static final String DELETE_TABLE_PREVIOUS_UNITS = "DROP TABLE IF EXISTS " + TABLE_PREVIOUS_UNITS;

    public static final String DELETE_TABLE_PRESENT_UNITS = "DROP TABLE IF EXISTS " + TABLE_PRESENT_UNITS;

    public static final String DELETE_TABLE_FEEDER_UNITS = "DROP TABLE IF EXISTS " + TABLE_FEEDER_UNITS;

    public DatabaseHelper(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once, when the database file does not yet exist; the tables have no links between them,
     * so their creation order has no effect.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        sqLiteDatabase.execSQL(CREATE_TABLE_SUBDIVISION);
        sqLiteDatabase.execSQL(CREATE_TABLE_PREVIOUS_UNITS);
        sqLiteDatabase.execSQL(CREATE_TABLE_FEEDER_UNITS);
        sqLiteDatabase.execSQL(CREATE_TABLE_PRESENT_UNITS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {


        // Every table is dropped and rebuilt empty, whatever oldVersion and newVersion are, so no
        // data carries over an upgrade.
        sqLiteDatabase.execSQL(DELETE_TABLE_SUBDIVISION);
        sqLiteDatabase.execSQL(DELETE_TABLE_PREVIOUS_UNITS);
        sqLiteDatabase.execSQL(DELETE_TABLE_FEEDER_UNITS);
        sqLiteDatabase.execSQL(DELETE_TABLE_PRESENT_UNITS);
        onCreate(sqLiteDatabase);


    }

    /**
     * Handle shared by the feeder-unit queries; each of them replaces it with a fresh readable
     * handle and closes only its cursor.
     */
    SQLiteDatabase db;


    public void AddSubDivision(String txt_sd_Name,String txt_feeder_Name,String txt_feeder_MF) {
        SQLiteDatabase db = this.getWritableDatabase();
        // If setTransactionSuccessful is never reached, endTransaction in the finally block rolls
        // the insert back.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(sd_Name,txt_sd_Name);
            values.put(feeder_Name,txt_feeder_Name);
            values.put(feeder_MF,txt_feeder_MF);
            // insert reports failure as -1 rather than throwing, so a failed row shows up only as
            // "-1" in the log.
            long id =db.insert(TABLE_SUBDIVISION,null,values);
            Log.i("Insert",id+"");

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            // Only SQLiteException is caught and printed; the caller gets no signal that nothing
            // was saved.
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }

    }

    public void UpdateSubDivision(int idSd,String txt_sd_Name,String txt_feeder_Name,String txt_feeder_MF) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The id is written back with its own value, so the row keeps its key while the three text
        // columns are replaced.
        values.put(sd_Id, idSd);
        values.put(sd_Name, txt_sd_Name);
        values.put(feeder_Name, txt_feeder_Name);
        values.put(feeder_MF, txt_feeder_MF);
        // The WHERE clause is built from the int, so it matches at most the one row with that
        // primary key; if none matches, nothing changes.
        db.update(TABLE_SUBDIVISION, values, sd_Id + "=" + idSd, null);
        db.close();
    }

    public void DeleteSubDivisionById(String txt_sdId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The text is placed straight into the WHERE clause, so it must be the numeric id for a
        // row to be deleted.
        db.delete(TABLE_SUBDIVISION, sd_Id + "=" + txt_sdId, null);

    }

    /**
     * Returns one feederName per SubDivision row in cursor order, keeping duplicates; an empty
     * table gives an empty list.
     */
    public List<String> getAllFeeder() {
        List<String> feeder = new ArrayList<String>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SUBDIVISION;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Index 2 is feederName by the CREATE TABLE order; reordering those columns would
                // make this read another field.
                feeder.add(cursor.getString(2));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();


        return feeder;

    }


    public void AddPreviousUnits(String txt_pureDaily, String txt_pureTotal,String txt_pudate,String txt_pudayDate,String txt_pumonthDate,String txt_puyearDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(pure_Daily,txt_pureDaily);
            values.put(pure_Total,txt_pureTotal);
            values.put(pu_date,txt_pudate);
            values.put(pu_dayDate,txt_pudayDate);
            values.put(pu_monthDate,txt_pumonthDate);
            values.put(pu_yearDate,txt_puyearDate);
            long id =db.insert(TABLE_PREVIOUS_UNITS,null,values);
            Log.i("Insert",id+"");

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }

    }

    public void DeletePreviousById(String txt_puId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PREVIOUS_UNITS, pu_id + "=" + txt_puId, null);

    }

    public void AddPresentUnits(String txt_pDaily, String txt_pTotal,String txt_pdate,String txt_pdayDate,String txt_pmonthDate,String txt_pyearDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(p_Daily,txt_pDaily);
            values.put(p_Total,txt_pTotal);
            values.put(p_date,txt_pdate);
            values.put(p_dayDate,txt_pdayDate);
            values.put(p_monthDate,txt_pmonthDate);
            values.put(p_yearDate,txt_pyearDate);
            long id =db.insert(TABLE_PRESENT_UNITS,null,values);
            Log.i("Insert",id+"");

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }

    }

    public void DeletePresentById(String txt_pId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PRESENT_UNITS, p_id + "=" + txt_pId, null);

    }

    public void AddFeederUnits(String txt_fName, String txt_fReading,String txt_fAdvance,String txt_fTotal,String txt_fDate,String txt_fdayDate,String txt_fmonthDate,String txt_fyearDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(f_Name,txt_fName);
            values.put(f_Reading,txt_fReading);
            values.put(f_Advance,txt_fAdvance);
            values.put(f_Total,txt_fTotal);
            values.put(f_date,txt_fDate);
            values.put(f_dayDate,txt_fdayDate);
            values.put(f_monthDate,txt_fmonthDate);
            values.put(f_yearDate,txt_fyearDate);
            long id =db.insert(TABLE_FEEDER_UNITS,null,values);
            Log.i("Insert",id+"");

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }

    }

    public void DeleteFeederUnitsById(String txt_fId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FEEDER_UNITS, f_id + "=" + txt_fId, null);

    }






    /**
     * Returns fReading from the last row the cursor yields for that feeder and day key, or 0 if no
     * row matches. For two rows of "F1" on "05122026" with readings "100" then "120", the loop
     * ends holding 120.
     */
    public double getPreviousFeederReading(String date,String name)
    {
        db = this.getReadableDatabase();
        double reading=0;
        // Name and day key must match exactly, so "F1" does not also find "F12".
        Cursor c = db.query(true,TABLE_FEEDER_UNITS, new String[] {f_Name, f_Reading, f_Advance, f_Total, f_date, f_dayDate, f_monthDate, f_yearDate}, "(" + f_Name + " = ? ) AND (" + f_dayDate + " = ?)", new String[] {name, date}, null, null, null, null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            // Index 1 of this projection is fReading; SQLite turns text such as "120.5" into 120.5
            // for getDouble.
            reading=c.getDouble(1);
            c.moveToNext();
        }
        c.close();
        return reading;
    }


    /**
     * Works like getPreviousFeederReading but returns fTotal, index 3 of the projection, from the
     * last matching row, or 0 if none.
     */
    public double getPreviousFeederTotal(String date,String name)
    {
        db = this.getReadableDatabase();
        double total=0;
        // Uses the same exact matching as getPreviousFeederReading.
        Cursor c = db.query(true,TABLE_FEEDER_UNITS, new String[] {f_Name, f_Reading, f_Advance, f_Total, f_date, f_dayDate, f_monthDate, f_yearDate}, "(" + f_Name + " = ? ) AND (" + f_dayDate + " = ?)", new String[] {name, date}, null, null, null, null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            total=c.getDouble(3);
            c.moveToNext();
        }
        c.close();
        return total;
    }


    /**
     * The day key is passed as a parameter and compared as text, so a key such as "05122026"
     * keeps its leading zero.
     */
    public double advanceSum(String date)
    {
        // Starts at 0, so a day with no rows returns 0.
        double sum=0;
        db = this.getReadableDatabase();
        // No DISTINCT here, unlike the per-feeder lookups, so identical rows for the day are each
        // counted.
        Cursor c = db.query(TABLE_FEEDER_UNITS,
                new String[] { f_Name, f_Reading, f_Advance, f_Total, f_date, f_dayDate, f_monthDate, f_yearDate },
                f_dayDate+"=?",
                new String[] {date}, null, null, null);

        c.moveToFirst();
        while(!c.isAfterLast()){
            // Index 2 is fAdvance; rows for every feeder on that day are added, so advances "3.5"
            // and "2" give 5.5.
            sum+=c.getDouble(2);
            c.moveToNext();
        }
        c.close();

        return sum;


    }
    /**
     * Sums fTotal (index 3) over all FeederUnits rows with that day key, in the same way as
     * advanceSum; no rows give 0.
     */
    public double totalSum(String date)
    {
        double sum=0;
        db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_FEEDER_UNITS,
                new String[] { f_Name, f_Reading, f_Advance, f_Total, f_date, f_dayDate, f_monthDate, f_yearDate },
                f_dayDate+"=?",
                new String[] {date}, null, null, null);

        c.moveToFirst();
        while(!c.isAfterLast()){
            sum+=c.getDouble(3);
            c.moveToNext();
        }
        c.close();

        return sum;


    }






}
