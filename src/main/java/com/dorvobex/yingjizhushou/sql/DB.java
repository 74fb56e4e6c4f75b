/*
 * Reads the region table of location.db through one shared instance and returns rows as AreaBean
 * objects: as a list, as a map keyed by name, or as a single bean. Each query method takes the
 * lock and opens the database. It then runs one query, copies each cursor row into a bean and
 * closes the database again before returning, so calls from different threads run one at a time.
 * Exceptions inside a query are swallowed, so callers get an empty collection or null rather than
 * an error.
 */
package com.dorvobex.yingjizhushou.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.other.MyApplication;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DB {

	public static DB mDB;       //实例
	/**
	 * Reassigned by each openDb call and closed by closeDb, so it is only meant to be used while a
	 * query method holds the lock.
	 */
	public SQLiteDatabase db;
	/**
	 * Passed to SQLOpenHelper as the schema version, which SQLiteOpenHelper compares with the
	 * version stored in the file.
	 */
	public int version = 5;
	public String mDBname = "location.db";
	public final SQLOpenHelper sqlOpenHelper;
	/**
	 * Monitor shared by all the query methods so that the open, query and close steps of one call
	 * do not interleave with another's.
	 */
	public Integer lock = 1;

	public DB() {
		sqlOpenHelper = new SQLOpenHelper(MyApplication.instance, mDBname, null, version);
	}

	//获得类对象
	public synchronized static DB getInstance() {
		if (mDB == null) {
			mDB = new DB();
		}
		return mDB;
	}

	// 打开数据库
	private void openDb() {
		if (sqlOpenHelper != null) {
			try {
				// Prefers a writable handle and falls back to a readable one if that throws, which
				// is enough here since every query only reads.
				db = sqlOpenHelper.getWritableDatabase();
			}catch (Exception e){
				db = sqlOpenHelper.getReadableDatabase();
				e.printStackTrace();
			}
		}
	}


	// 关闭数据库
	private void closeDb() {
		try{
			if(db != null){
				db.close();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns the rows whose pid equals the given value. With a null or empty pid no query is run
	 * and the returned list is empty.
	 */
	public List<AreaBean> queryAreaBean(String pid) {
		List<AreaBean> list = new LinkedList<>();
		synchronized (lock){
			openDb();
			try {
				Cursor c = null;
				if (!TextUtils.isEmpty(pid)){
					c = db.query(SQLOpenHelper.LOCATION_TABLE_NAME, new String[]{ SQLOpenHelper.LOCATION_TABLE_FIELD_ID,
							SQLOpenHelper.LOCATION_TABLE_FIELD_PID, SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE,
							SQLOpenHelper.LOCATION_TABLE_FIELD_NAME}, SQLOpenHelper.LOCATION_TABLE_FIELD_PID + "=? ", new String[] {pid + ""},null,null,null);
				}

				while (c.moveToNext()) {
					AreaBean bean = new AreaBean();
					bean.setId(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_ID)));
					bean.setPid(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_PID)));
					bean.setType(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE)));
					bean.setName(c.getString(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_NAME)));
					list.add(bean);
				}
				c.close();
			} catch (Exception e) {
			}
			// Reached whether or not the query threw, so the database is closed before returning.
			closeDb();
			return list;
		}
	}

	/**
	 * With a pid, selects the rows under that pid and ignores type; without one, selects every row
	 * of the given type ordered by pid ascending. If two rows share a name, the later one replaces
	 * the value in the LinkedHashMap, but the key keeps the first one's position.
	 */
	public Map<String, AreaBean> queryAreaBean(String pid, String type) {
		Map<String, AreaBean> map = new LinkedHashMap<>();
		synchronized (lock){
			openDb();
			try {
				Cursor c = null;
				if (!TextUtils.isEmpty(pid)){
					c = db.query(SQLOpenHelper.LOCATION_TABLE_NAME, new String[]{ SQLOpenHelper.LOCATION_TABLE_FIELD_ID,
							SQLOpenHelper.LOCATION_TABLE_FIELD_PID, SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE,
							SQLOpenHelper.LOCATION_TABLE_FIELD_NAME}, SQLOpenHelper.LOCATION_TABLE_FIELD_PID + "=? ", new String[] {pid+""},null,null,null);
				}else {
					c = db.query(SQLOpenHelper.LOCATION_TABLE_NAME, new String[]{ SQLOpenHelper.LOCATION_TABLE_FIELD_ID,
							SQLOpenHelper.LOCATION_TABLE_FIELD_PID, SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE,
							SQLOpenHelper.LOCATION_TABLE_FIELD_NAME}, SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE + "=? ", new String[] {type + ""},null,null,SQLOpenHelper.LOCATION_TABLE_FIELD_PID + " ASC");
				}


				while (c.moveToNext()) {
					AreaBean bean = new AreaBean();
					bean.setId(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_ID)));
					bean.setPid(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_PID)));
					bean.setType(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE)));
					bean.setName(c.getString(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_NAME)));
					map.put(bean.getName(),bean);
				}
				c.close();
			} catch (Exception e) {
			}
			closeDb();
			return map;
		}
	}




	/**
	 * Looks up a row by type and exact name, with the int type passed as text (2 becomes "2"). If
	 * several rows match, the loop overwrites bean so the last row wins; with no match, or if the
	 * query throws, null is returned.
	 */
	public AreaBean  queryCity(int type, String name) {
		AreaBean bean = null;
		synchronized (lock){
			openDb();
			try {
				Cursor c = db.query(SQLOpenHelper.LOCATION_TABLE_NAME, new String[]{ SQLOpenHelper.LOCATION_TABLE_FIELD_ID,
						SQLOpenHelper.LOCATION_TABLE_FIELD_PID, SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE,
						SQLOpenHelper.LOCATION_TABLE_FIELD_NAME}, SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE + "=? "+" AND "
						+ SQLOpenHelper.LOCATION_TABLE_FIELD_NAME + "=? ", new String[] {type + "", name},null,null,null);
				while (c.moveToNext()) {
					bean = new AreaBean();
					bean.setId(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_ID)));
					bean.setPid(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_PID)));
					bean.setType(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE)));
					bean.setName(c.getString(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_NAME)));
				}
				c.close();
			} catch (Exception e) {
			}
			closeDb();
			return bean;
		}
	}

	/**
	 * Same lookup as queryCity, but by parent id and name, so a name is resolved within one parent
	 * area; the last match wins and null means none.
	 */
	public AreaBean queryDistrict(String pid, String name) {
		AreaBean bean = null;
		synchronized (lock){
			openDb();
			try {
				Cursor c = db.query(SQLOpenHelper.LOCATION_TABLE_NAME, new String[]{ SQLOpenHelper.LOCATION_TABLE_FIELD_ID,
						SQLOpenHelper.LOCATION_TABLE_FIELD_PID, SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE,
						SQLOpenHelper.LOCATION_TABLE_FIELD_NAME}, SQLOpenHelper.LOCATION_TABLE_FIELD_PID + "=? "+" AND "
						+ SQLOpenHelper.LOCATION_TABLE_FIELD_NAME + "=? ", new String[] {pid, name},null,null,null);
				while (c.moveToNext()) {
					bean = new AreaBean();
					bean.setId(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_ID)));
					bean.setPid(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_PID)));
					bean.setType(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE)));
					bean.setName(c.getString(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_NAME)));
				}
				c.close();
			} catch (Exception e) {
			}
			closeDb();
			return bean;
		}
	}

	/**
	 * Runs the same pid and name query as queryDistrict.
	 */
	public AreaBean queryStreetOffice(String pid, String name) {
		AreaBean bean = null;

		synchronized (lock){
			openDb();
			try {
				Cursor c = db.query(SQLOpenHelper.LOCATION_TABLE_NAME, new String[]{ SQLOpenHelper.LOCATION_TABLE_FIELD_ID,
						SQLOpenHelper.LOCATION_TABLE_FIELD_PID, SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE,
						SQLOpenHelper.LOCATION_TABLE_FIELD_NAME}, SQLOpenHelper.LOCATION_TABLE_FIELD_PID + "=? "+" AND "
						+ SQLOpenHelper.LOCATION_TABLE_FIELD_NAME + "=? ", new String[] {pid, name},null,null,null);
				while (c.moveToNext()) {
					bean = new AreaBean();
					bean.setId(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_ID)));
					bean.setPid(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_PID)));
					bean.setType(c.getInt(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_TYPE)));
					bean.setName(c.getString(c.getColumnIndex(SQLOpenHelper.LOCATION_TABLE_FIELD_NAME)));
				}
				c.close();
			} catch (Exception e) {
			}
			closeDb();
			return bean;
		}
	}

}
