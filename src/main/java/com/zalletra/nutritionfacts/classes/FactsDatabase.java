/*
 * Wraps the app's SQLite file of food nutrient rows, food categories, daily weights and eaten-food
 * records, and builds and fills it from bundled raw resources the first time it is opened. The
 * constructor first deletes any on-disk copy whose stored version is below 3, so the helper's
 * onCreate rebuilds that file; onUpgrade adds the weight and calorie tables to newer old schemas.
 * The search, lookup and history methods each open the readable database through the helper and
 * return cursors, Fact objects or plain arrays, and callers must close the returned cursors.
 * Weight and calorie entries are stamped with SQLite's date('now'), so myweight holds at most one
 * row per day.
 */
package com.zalletra.nutritionfacts.classes;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalletra.nutritionfacts.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * FactsDatabase
 * 
 * Class that defines the Application Database
 */
public final class FactsDatabase extends SQLiteOpenHelper {

	private SQLiteDatabase myDataBase;
	private final Context myContext;
	/**
	 * Raising this number makes the helper call onUpgrade with the stored version on the next
	 * open.
	 */
	private static final int DB_VERSION = 6;
	/**
	 * Together with DB_NAME this forms the absolute path that removeOldDatabase opens directly,
	 * outside the helper, so it must match where the helper keeps DB_NAME for this package.
	 */
	private static String DB_PATH =
			"/data/data/com.zalletra.nutritionfacts/databases/";
	private static String DB_NAME = "nutrition.db";
	
	public static final String FACTS_TABLE = "nutritionfacts";
	/**
	 * The column that doSearch matches terms against and that getNutrient orders by.
	 */
	public static final String KEY_WORD = "Long_Desc";
	public static final String KEY_DEFINITION = "Energ_Kcal";

	/**
	 * 
	 * Constructor
	 * @param context
	 */
	public FactsDatabase(final Context context) {

		super(context, DB_NAME, null, DB_VERSION);
		this.myContext = context;

		// The cleanup runs before any getReadableDatabase call, so a deleted file is recreated by
		// onCreate on the first real open instead of being passed to onUpgrade.
		try {
			
			removeOldDatabase();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * Remove older versions of the database
	 * 
	 * @throws IOException
	 */
	public void removeOldDatabase() throws IOException {

		SQLiteDatabase checkDB = null;

		try {

			final String myPath = DB_PATH + DB_NAME;
			// Opening by path throws SQLiteException when no file exists yet; the exception is
			// swallowed, so checkDB stays null and nothing is deleted.
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {
		}

		if (checkDB != null) {
			
			// getVersion reads the version the helper stored; files from versions 1 or 2 are
			// removed whole, so onUpgrade only ever sees an old version of 3 or more.
			if (checkDB.getVersion() < 3) {
				
				myContext.deleteDatabase(DB_NAME);

			}

			checkDB.close();
		}

	}

	/**
	 * 
	 * Do search
	 * 
	 * @param query
	 * @param columns
	 * @return
	 */
	public Cursor doSearch(final String query, final String[] columns) {
		// Splits the query on single spaces, and each term gets its own ? placeholder and a LIKE
		// pattern wrapped in %, so every term must appear somewhere in Long_Desc.
		final String[] queries = query.split(" ");
		final String[] questionMark = new String[queries.length];

		for (int i = 0; i < queries.length; i++) {

			questionMark[i] = "?";
			queries[i] = "%" + queries[i] + "%";

		}

		// The placeholders are joined with " AND Long_Desc like " as the separator; for "raw
		// apple" the clause becomes Long_Desc like ? AND Long_Desc like ?, bound to %raw% and
		// %apple%.
		final String where = Tools.join(questionMark, " AND "
				+ FactsDatabase.KEY_WORD + " like ");

		// A null columns array falls back to _id and Long_Desc, and the result is capped at 40
		// rows.
		@SuppressWarnings("deprecation")
		final String s = "select "
				+ Tools.join(
						columns == null ? new String[] { "_id",
								FactsDatabase.KEY_WORD } : columns, ",")
				+ " " + "from " + FactsDatabase.FACTS_TABLE + " where "
				+ FactsDatabase.KEY_WORD + " like " + where
				+ " limit 40";

		System.out.println(s);
		System.out.println(queries.length);
		System.out.println(questionMark.length);

		// queries now holds the patterns in the same order as the placeholders, so rawQuery binds
		// term i to placeholder i.
		return this.getReadableDatabase().rawQuery(s, queries);
	}

	/**
	 * 
	 * Get products
	 * 
	 * @param Category
	 * @return
	 */
	public Cursor getProducts(final int Category) {

		// Returns _id and Long_Desc of every food whose FdGrp_Cd equals the given code, sorted by
		// name; the caller must close the cursor.
		return this.getReadableDatabase().query(FACTS_TABLE,
				new String[] { "_id", "Long_Desc" }, "FdGrp_Cd =" + Category,
				null, null, null, "Long_Desc ASC");
	}

	/**
	 * 
	 * Get the description of a category by ID
	 * 
	 * @param id
	 * @return
	 */
	public String getCatName(final int id) {

		final Cursor c = this.getReadableDatabase().query("categories",
				new String[] { "*" }, "_id = " + id, null, null, null, null);
		// The id must exist, because the result of moveToFirst is not checked; column 1 is
		// FdGrp_Desc under the onCreate schema.
		c.moveToFirst();
		final String cat = c.getString(1);
		c.close();

		return cat;
	}

	/**
	 * 
	 * Get a specific fact
	 * 
	 * @param id
	 * @return
	 */
	public Fact getFact(final int id) {

		final Cursor cursor = getReadableDatabase().query(
				FactsDatabase.FACTS_TABLE,
				new String[] { "_id", "Long_Desc", "Energ_Kcal", "Lipid_Tot",
						"Protein", "FA_Sat", "Cholestrl", "Carbohydrt",
						"Sodium", "Fiber_TD", "Sugar_Tot", "Calcium", "Iron",
						"Magnesium", "Phosphorus", "Potassium", "Zinc",
						"Copper", "Manganese", "Selenium", "Vit_C", "Thiamin",
						"Riboflavin", "Niacin", "Panto_Acid", "Vit_B6",
						"Folate_Tot", "Vit_B12", "Retinol", "Vit_E",
						"Vit_D_mcg", "Vit_K", "FA_Mono", "FA_Poly",
						"FdGrp_Cd", "GmWt_1", "GmWt_Desc1", "GmWt_2",
						"GmWt_Desc2" }, "_id = " + id, null, null, null, null);

		// As in getCatName, the row must exist before setDefaultData reads from the cursor.
		cursor.moveToNext();

		final Fact fact = new Fact();
		fact.setDefaultData(cursor);
		cursor.close();

		return fact;
	}

	/**
	 * 
	 * Get a property
	 * 
	 * @param id
	 * @param property
	 * @return
	 */
	public Cursor getNutrient(final String id, final String[] property) {

		// Binds id as a parameter and positions the cursor on its first row; because _id is the
		// primary key, at most one row comes back despite the ordering and the limit of 40.
		final Cursor cursor = this.getReadableDatabase().query(
				FactsDatabase.FACTS_TABLE, property, "_id = ?",
				new String[] { String.valueOf(id) }, null,
				null, FactsDatabase.KEY_WORD + " ASC", "40");
		cursor.moveToFirst();

		return cursor;
	}

	/**
	 * 
	 * Get the categories
	 * 
	 * @return
	 */
	public Cursor getCategories() {

		// Returns every column of categories ordered by description; the caller owns the cursor
		// and must close it.
		return this.getReadableDatabase().query("categories",
				new String[] { "*" }, null, null, null, null, "FdGrp_Desc ASC");
	}

	@Override
	public synchronized void close() {

		// Closes the separately held handle, if one was set, before the helper closes its own
		// database.
		if (myDataBase != null) {

			myDataBase.close();

		}

		super.close();
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {

		// Runs only when no database file exists, including after removeOldDatabase deletes it. It
		// creates all four tables and then fills nutritionfacts and categories from raw resources.
		db.execSQL("CREATE TABLE " + FactsDatabase.FACTS_TABLE
				+ " ( " + " _id integer"
				+ ",FdGrp_Cd integer, Long_Desc varchar(255)"
				+ ",Energ_Kcal integer" + ",Protein real" + ",Lipid_Tot real"
				+ ",Carbohydrt real" + ",Fiber_TD real" + ",Sugar_Tot real"
				+ ",Calcium integer" + ",Iron real" + ",Magnesium integer"
				+ ",Phosphorus integer" + ",Potassium integer"
				+ ",Sodium integer" + ",Zinc real" + ",Copper real"
				+ ",Manganese real" + ",Selenium real" + ",Vit_C real"
				+ ",Thiamin real" + ",Riboflavin real" + ",Niacin real"
				+ ",Panto_Acid real" + ",Vit_B6 real" + ",Folate_Tot integer"
				+ ",Vit_B12 real" + ",Retinol integer" + ",Vit_E real"
				+ ",Vit_D_mcg real" + ",Vit_K real" + ",FA_Sat real"
				+ ",FA_Mono real" + ",FA_Poly real" + ",Cholestrl integer"
				+ ",GmWt_1 real" + ",GmWt_Desc1 varchar(255)" + ",GmWt_2 real"
				+ ",GmWt_Desc2 varchar(255)" + ",primary key (_id))");

		db.execSQL("CREATE TABLE categories"
				+ " (_id INTEGER NOT NULL,FdGrp_Desc TEXT NOT NULL);");

		// The day is the primary key, so only one weight row per date can exist; addNewWeight
		// updates instead of inserting when today already has a row.
		db.execSQL("CREATE TABLE myweight (date DATE PRIMARY KEY , weight real, measure varchar(10), comments varchar(255))");
                
                // Each row links one eaten food to nutritionfacts by id and stores the calories
                // eaten on that day.
                db.execSQL("CREATE TABLE caloriescounter (_id INTEGER PRIMARY KEY, date DATE NOT NULL,nutritionfacts_id INTEGER NOT NULL,calories REAL NOT NULL)");

		// A failure while reading the raw files is only printed, so creation completes with
		// whatever rows were inserted before it.
		try {

			loadDatabase(db);

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {
            
                // From version 3, myweight is created; from 4, the existing myweight and its rows
                // are dropped and recreated with the current columns; 5 skips both. Every path
                // then creates caloriescounter.
                if ( oldVersion <= 5 ) {

			if ( oldVersion < 5. ) {
                        
                                if ( oldVersion == 4) {

                                    db.execSQL("DROP TABLE myweight");                                    
                                }

				db.execSQL("CREATE TABLE myweight (date DATE PRIMARY KEY , weight real, measure varchar(10), comments varchar(255))");

			}

		}
                
		db.execSQL("CREATE TABLE caloriescounter (_id INTEGER PRIMARY KEY, date DATE NOT NULL,nutritionfacts_id INTEGER NOT NULL,calories REAL NOT NULL)");		
		
	}

	/**
	 * 
	 * Load database from the csv files
	 * 
	 * @param db
	 * @throws IOException
	 */
	private void loadDatabase(final SQLiteDatabase db) throws IOException {

		// Each line of the three resources must be a ready-made comma-separated SQL value list in
		// the table's column order, because populateDatabase inserts it verbatim.
		final Resources resources = myContext.getResources();

		InputStream inputStream = resources
				.openRawResource(R.raw.csvdb_nut);

		BufferedReader buffer = new BufferedReader(new InputStreamReader(
				inputStream));

		try {

			String line;

			while ((line = buffer.readLine()) != null) {

				this.populateDatabase(db, FactsDatabase.FACTS_TABLE, line);

			}
		} finally {

			buffer.close();
		}

		inputStream.close();

		// The second nutrient file is loaded after the first into the same table, so a _id
		// repeated across the two files would break the primary key.
		inputStream = resources.openRawResource(R.raw.csvdb_nut_2);
		buffer = new BufferedReader(new InputStreamReader(inputStream));

		try {

			String line;

			while ((line = buffer.readLine()) != null) {

				this.populateDatabase(db, FactsDatabase.FACTS_TABLE, line);

			}
		} finally {

			buffer.close();
		}

		inputStream.close();

		inputStream = resources.openRawResource(R.raw.csvdb_cat);
		buffer = new BufferedReader(new InputStreamReader(inputStream));

		try {

			String line;

			while ((line = buffer.readLine()) != null) {

				this.populateDatabase(db, "categories", line);

			}
		} finally {

			buffer.close();
		}

		inputStream.close();

	}

	/**
	 * 
	 * Populate a specific table
	 * 
	 * @param db
	 * @param Table
	 * @param row
	 */
	private void populateDatabase(final SQLiteDatabase db,
			final String Table, final String row) {

		// No column list is given, so the values are matched by position to the CREATE TABLE
		// order.
		db.execSQL("insert into " + Table + " values (" + row + ")");

	}
        
        public String[] getTodaysWeight(){
            
		// Returns weight, comments and measure for today's row, in that order, or null when there
		// is none; date('now') yields SQLite's UTC date.
		final Cursor c = this.getReadableDatabase().rawQuery("select weight, comments , measure from myweight where date = date('now')", null);
        
                c.moveToFirst();
                
                String[] result = null;
                
                if ( c.getCount() > 0) {
			
                        result = new String[] {c.getString(0), c.getString(1), c.getString(2)};
                        
		}
                
                c.close();
                
                return result;
            
        }
        
        public void addNewWeight(final String weight, final String comment, final String measure){
            
            // The existence check chooses between insert and update, keeping one row per date; the
            // bound order weight, measure, comment matches the placeholders of both statements.
            if (this.getTodaysWeight() == null ){
                
                this.getReadableDatabase().execSQL("insert into myweight (date,weight,measure,comments) values (date('now'),?,?,? )", new String[] {weight, measure , comment});
                
            } else {
                
                this.getReadableDatabase().execSQL("update myweight set weight = ? ,measure = ? ,comments = ? where date = date('now')", new String[] {weight, measure , comment });
                
                
            }
            
            System.out.println( new String[] {weight, measure , comment });
            
        }
        
        @SuppressWarnings("rawtypes")
		public Map[] getWeightHistory() {
        
		// Takes the 30 most recent days, newest first, and turns each into a map holding a rounded
		// weight and the date string.
		final Cursor c = this.getReadableDatabase().rawQuery("select weight, measure, date from myweight order by date desc limit 30", null);
        
                c.moveToFirst();
                
                final Map[] result = new Map[c.getCount()];
                
                for (int i = 0; i < c.getCount(); i++) {
                
                    result[i] = new HashMap();

                    // Rows whose measure is lb in any letter case go through Tools.PoundToKilo
                    // before rounding, and any other measure is kept as stored; Math.round on a
                    // float gives an int, so 70.6 is stored as 71.
                    if (c.getString(1).toLowerCase().equals("lb")) {
                        
                        result[i].put("weight", Math.round(Tools.PoundToKilo(c.getFloat(0))) );
                        
                    } else {
                        
                        result[i].put("weight", Math.round(c.getFloat(0)));                    
                    }
                    
                    result[i].put("date", c.getString(2));
                    
                    c.moveToNext();
                }

                
                c.close();
                
                return result;

                
            
        }
        
        public void addNewFood(final int FoodId, final Double calories){
                
                
                // getCaloriesFromDay and getFactsFromRange later divide this calories value by the
                // food's listed calories to get a scale factor.
                this.getReadableDatabase().execSQL("insert into caloriescounter (date,nutritionfacts_id,calories  ) values ( date('now'), ? , ?)", new Object[] {FoodId, calories });

        }
        
        public ArrayList getCaloriesFromDay(final String date){
    		final ArrayList<Fact> facts = new ArrayList<Fact>();

		// The join gives the cursor the eaten calories plus every nutritionfacts column; date is
		// compared as exact text, so the argument must use the yyyy-MM-dd form that date('now')
		// writes.
		final Cursor c = this.getReadableDatabase().rawQuery("select c.calories, n.* from caloriescounter c, nutritionfacts n where n._id = c.nutritionfacts_id AND date = ?", new String[]{date});
                    
		while(c.moveToNext()){
                        
                        final Fact fact = new Fact();
                        fact.setDefaultData(c);
                        
                        // For example, 150 calories eaten of a food listed at 50 gives a factor of
                        // 3; a listed value of 0 makes the division yield Infinity or NaN.
                        final Double factor = c.getDouble(c.getColumnIndex("calories")) / fact.getCalories().getWeight();
                        
                        fact.setFactor(factor);
                        		
			facts.add(fact);
		}


		c.close();
                
                return facts;

             }
        
        public ArrayList getFactsFromRange(final String from, final String to){
    		final ArrayList<Fact> facts = new ArrayList<Fact>();

		// Uses the same scaling as getCaloriesFromDay for every entry whose date text lies between
		// from and to inclusive; the comparison is on strings, so both bounds must use the same
		// yyyy-MM-dd form.
		final Cursor c = this.getReadableDatabase().rawQuery("select c.calories, n.* from caloriescounter c, nutritionfacts n where n._id = c.nutritionfacts_id AND date >= ? AND date <= ?", new String[]{from, to});
                    
		while(c.moveToNext()){
                        
                        final Fact fact = new Fact();
                        fact.setDefaultData(c);
                        
                        final Double factor = c.getDouble(c.getColumnIndex("calories")) / fact.getCalories().getWeight();
                        
                        fact.setFactor(factor);
                        		
			facts.add(fact);
		}


		c.close();
                
                return facts;

             }
                
        public void init(){        

            // Opening the database once makes the helper run onCreate or onUpgrade now rather than
            // on the first query.
            this.getReadableDatabase();

        }
        
}
