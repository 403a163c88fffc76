package com.jalnenix.mobilelocator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The operator database: one row per number series and country code, with the operator in
 * column 3 and its location in column 4. It is built from assets/operators.sql the first time.
 */
public class DBAdapters extends SQLiteOpenHelper {
	Context context;
	SQLiteDatabase db;

	public DBAdapters(Context context) {
		super(context, "operators.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			InputStream in = context.getAssets().open("operators.sql");
			Scanner sql = new Scanner(in, "UTF-8").useDelimiter(";\\s*");
			while (sql.hasNext()) {
				db.execSQL(sql.next());
			}
			in.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createDatabase() {
		getWritableDatabase();
	}

	public void open() {
		db = getReadableDatabase();
	}

	public Cursor get_details(String series, String countryCode) {
		return db.rawQuery("SELECT * FROM operators WHERE series = ? AND country_code = ?",
				new String[] { series, countryCode });
	}

	/**
	 * The operator and location of a series, or null when no row matches.
	 */
	public static String[] find(Context context, String series, String countryCode) {
		DBAdapters adapter = new DBAdapters(context);
		adapter.createDatabase();
		adapter.open();
		Cursor c = adapter.get_details(series, countryCode);
		String[] row = c.moveToFirst() ? new String[] { c.getString(3), c.getString(4) } : null;
		c.close();
		adapter.close();
		return row;
	}
}
