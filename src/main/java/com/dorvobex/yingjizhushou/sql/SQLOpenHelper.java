/*
 * Creates location.db's region table and fills it; the query class reuses this class's table and
 * column name constants. SQLiteOpenHelper calls onCreate when the database file does not exist
 * yet, so the CSV asset is read only on that first open.
 */
package com.dorvobex.yingjizhushou.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class SQLOpenHelper extends SQLiteOpenHelper{

	// 定义数据库表的创建和删除
	public final String sql_creat1 = "CREATE TABLE IF NOT EXISTS ";
	public final String sql_delete = "DROP TABLE IF EXISTS ";


	/**
	 * 应急救援数据库信息
	 */
	public static final String LOCATION_TABLE_NAME = "ems_region_table";			//数据表名称--省市区街道办

	public static final String LOCATION_TABLE_FIELD_ID = "id";
	public static final String LOCATION_TABLE_FIELD_PID = "pid";
	public static final String LOCATION_TABLE_FIELD_TYPE = "type";
	public static final String LOCATION_TABLE_FIELD_NAME = "name";


	/**
	 * Kept so onCreate can open the CSV from the app's assets.
	 */
	public final Context context;

	public SQLOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
						 int version) {
		super(context, name, factory, version);
		this.context = context;
	}

	/**
	 * Runs when location.db is first opened: creates the region table and fills it from the asset
	 * ems_region_table.csv (a header line, then one "id,pid,type,name" line per area).
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(sql_creat1 + LOCATION_TABLE_NAME + " (" + LOCATION_TABLE_FIELD_ID + " INTEGER PRIMARY KEY, "
				+ LOCATION_TABLE_FIELD_PID + " INTEGER, " + LOCATION_TABLE_FIELD_TYPE + " INTEGER, "
				+ LOCATION_TABLE_FIELD_NAME + " TEXT)");
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getAssets().open(LOCATION_TABLE_NAME + ".csv"), StandardCharsets.UTF_8))) {
			// Discards the header line before the data rows.
			reader.readLine();
			String line;
			while ((line = reader.readLine()) != null) {
				// The limit of 4 keeps any further commas inside the name, so "7,3,2,A,B" gives
				// the name "A,B".
				String[] fields = line.split(",", 4);
				ContentValues values = new ContentValues();
				// A non-numeric id, pid or type throws NumberFormatException, which the
				// IOException catch below does not handle.
				values.put(LOCATION_TABLE_FIELD_ID, Long.parseLong(fields[0]));
				values.put(LOCATION_TABLE_FIELD_PID, Long.parseLong(fields[1]));
				values.put(LOCATION_TABLE_FIELD_TYPE, Integer.parseInt(fields[2]));
				values.put(LOCATION_TABLE_FIELD_NAME, fields[3]);
				// insert returns -1 instead of throwing when a row is rejected, for example a
				// repeated id, so such a line adds nothing.
				db.insert(LOCATION_TABLE_NAME, null, values);
			}
		} catch (IOException e) {
			// A missing or unreadable asset leaves the table created, holding only the rows
			// inserted so far.
			e.printStackTrace();
		}
	}

	/*
	 * 当数据库升级(version不同)时，调用该方法
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}


}
