package com.dorvobex.yingjizhushou.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLOpenHelper extends SQLiteOpenHelper{

	// 定义数据库表的创建和删除
	public final String sql_creat1 = "CREATE TABLE IF NOT EXISTS ";
	public final String sql_delete = "DROP TABLE IF EXISTS ";


	/**
	 * 应急救援数据库信息
	 */
	public static final String LOCATION_TABLE_NAME = "ems_region_table";			//数据表名称--省市区街道办

	/**
	 * Column names read by every query in DB; rows are filtered by pid, type and name.
	 */
	public static final String LOCATION_TABLE_FIELD_ID = "id";
	public static final String LOCATION_TABLE_FIELD_PID = "pid";
	public static final String LOCATION_TABLE_FIELD_TYPE = "type";
	public static final String LOCATION_TABLE_FIELD_NAME = "name";


	public SQLOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
						 int version) {
		super(context, name, factory, version);
	}

	/**
	 * Creates no tables; DB's queries expect the region table to exist in location.db already.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/*
	 * 当数据库升级(version不同)时，调用该方法
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}


}
