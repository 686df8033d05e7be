/*
 * Sets up app-wide services once, when the process starts. It stores itself in a static field so
 * other code can reach resources without a Context, and it initializes the preference, toast and
 * request helpers. It then configures the shared image loader, creates two folders in external
 * storage and starts crash reporting. getInstance returns null until onCreate has run.
 */
package com.pelrara.wealth;

import android.app.Application;
import android.os.Environment;

import com.pelrara.wealth.http.RequestManager;
import com.pelrara.wealth.utils.SpHelper;
import com.pelrara.wealth.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainApplication extends Application {

	private static MainApplication instance;

	public static MainApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// The instance is assigned before the helpers are initialized, so any of those init calls
		// that use getInstance already get this object.
		instance = this;
		SpHelper.getDefault().init(this);
		ToastUtils.init(this);
		RequestManager.init(this);
		configImage();
		checkFile();
		CrashReport.initCrashReport(getApplicationContext());
	}

	public void configImage() {
		// Empty or failed image URIs both show the same default drawable.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.login_default)
				.showImageOnFail(R.drawable.login_default)
				.cacheInMemory(false).cacheOnDisk(true).build();

		// The disk cache is capped at 500 MB (500 * 1024 * 1024 = 524,288,000 bytes) and 3000
		// files. Memory caching is off in the default options, so repeated loads read from disk.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).threadPoolSize(50)
				.defaultDisplayImageOptions(options)
				.discCacheSize(500 * 1024 * 1024).discCacheFileCount(3000)
				.writeDebugLogs().build();

		ImageLoader.getInstance().init(config);
	}

	private void checkFile() {
		List<File> filelist = new ArrayList<File>();
		File wealthDir = new File(Environment.getExternalStorageDirectory()
				+ "/wealth/");

		File crashDir = new File(Environment.getExternalStorageDirectory()
				+ "/totravel/crash/");

		filelist.add(wealthDir);
		filelist.add(crashDir);

		// mkdirs also creates any missing parent folders, and its boolean result is ignored, so a
		// failed creation goes unnoticed here.
		for (File file : filelist) {
			if (!file.exists()) {
				file.mkdirs();
			}
		}
	}
}
