/*
 * Wraps an ORMLite Dao for RegionInfo rows, taken from the shared WealthDatabaseHelper. It can
 * insert a row or query rows by their "id" or "pid" column. Every failure is printed and
 * swallowed. If getDao fails in the constructor, regionInfoDao stays null and later calls throw
 * NullPointerException. The query methods return null, not an empty list, on an SQL error, so
 * callers must check for null.
 */
package com.pelrara.wealth.db;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.pelrara.wealth.module.bean.RegionInfo;

import java.util.List;

public class RegionInfoDao {
	private Context context;
	private Dao<RegionInfo, Integer> regionInfoDao;
	private WealthDatabaseHelper helper;

	public RegionInfoDao(Context context) {
		try {
			this.context = context;
			helper = WealthDatabaseHelper.getHelper(context);
			regionInfoDao = helper.getDao(RegionInfo.class);

		} catch (SQLException e) {
			e.printStackTrace();
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
	}

	public void add(RegionInfo regionInfo) {
		try {
			regionInfoDao.create(regionInfo);
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
	}

	public List<RegionInfo> getRegionInfoListById(int id) {
		List<RegionInfo> regionInfoList = null;
		try {
			QueryBuilder<RegionInfo, Integer> queryBuilder = regionInfoDao
					.queryBuilder();
			// The id lookup goes through a where-eq query rather than queryForId, so it returns a
			// list, which is empty when no row matches.
			queryBuilder.where().eq("id", id);
			regionInfoList = queryBuilder.query();
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		return regionInfoList;
	}

	public List<RegionInfo> getRegionInfoListByPid(int pid) {
		List<RegionInfo> regionInfoList = null;
		try {
			QueryBuilder<RegionInfo, Integer> queryBuilder = regionInfoDao
					.queryBuilder();
			queryBuilder.where().eq("pid", pid);
			regionInfoList = queryBuilder.query();
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		return regionInfoList;
	}
}
