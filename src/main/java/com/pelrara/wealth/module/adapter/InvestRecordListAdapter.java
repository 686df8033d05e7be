/*
 * Shows one investment record per row: its ordinal, the investor, how and when it was bid, any
 * added rate, and the amount. Each row's ViewHolder is cached in its view tag so that recycled
 * rows skip the id lookups.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.InvestRecordInfo;
import com.pelrara.wealth.utils.DateTimeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvestRecordListAdapter extends BaseAdapter
{
	private Context mContext;
	/**
	 * The empty list set here is replaced by the constructor argument, which is kept by reference.
	 */
	private List<InvestRecordInfo> mDatas = new ArrayList<InvestRecordInfo>();

	public InvestRecordListAdapter( Context context, List<InvestRecordInfo> datas )
	{
		mContext = context;
		mDatas = datas;
	}

	@Override
	public int getCount()
	{
		return mDatas.size();
	}

	@Override
	public Object getItem( int position )
	{
		return mDatas.get( position );
	}

	@Override
	public long getItemId( int position )
	{
		return position;
	}

	@Override
	public View getView( int position, View convertView, ViewGroup parent )
	{
		ViewHolder viewHolder;
		if ( convertView == null )
		{
			convertView = LayoutInflater.from( mContext ).inflate( R.layout.item_investrecordlist, null, false );
			viewHolder = new ViewHolder( convertView );
			convertView.setTag( viewHolder );
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		InvestRecordInfo info = mDatas.get( position );
		// Positions count from zero, so the first row shows "1".
		viewHolder.textview1.setText( "" + ( position + 1 ) );// 索引
		viewHolder.textview2.setText( info.getLoad_user() ); // 投资人姓名
		// Only the values 0, 1 and 2 set textview3. Any other value leaves it unchanged, so a
		// reused row keeps its earlier text.
		if ( info.getIs_auto() == 0 )// 手动投标
		{
			viewHolder.textview3.setText( "手动投标(" + DateTimeUtil.formatDateTime( info.getLoad_time(), "MM-dd  HH:mm" ) + ")" );
		}
		else if ( info.getIs_auto() == 1 )// 自动投标
		{
			viewHolder.textview3.setText( "自动投标(" + DateTimeUtil.formatDateTime( info.getLoad_time(), "MM-dd  HH:mm" ) + ")" );
		}
		else if ( info.getIs_auto() == 2 )// 待付款
		{
			viewHolder.textview3.setText( "待付款(" + DateTimeUtil.formatDateTime( info.getLoad_time(), "MM-dd  HH:mm" ) + ")" );
		}
		// uprate must not be null. Both "" and "0.00" hide the bonus, and for example "1.50" shows
		// "+1.50%". Other zero forms such as "0" still show.
		if ( !info.uprate.equals( "" ) )// 是否有加息
		{
			if ( !info.uprate.equals( "0.00" ) )
			{
				viewHolder.textview4.setVisibility( View.VISIBLE );
				viewHolder.textview4.setText( "+" + info.uprate + "%" );
			}
			else
			{
				viewHolder.textview4.setVisibility( View.GONE );
			}
		}

		else
		{
			viewHolder.textview4.setVisibility( View.GONE );
		}
		// HALF_EVEN rounds a tie to the even digit. For example, 10.125 shows as ¥10.12 and 10.135
		// as ¥10.14.
		viewHolder.textview5.setText( "¥" + info.getLoad_money().setScale( 2, BigDecimal.ROUND_HALF_EVEN ) );
		return convertView;
	}

	static class ViewHolder
	{
		@Bind( R.id.textview1 )
		TextView textview1;
		@Bind( R.id.textview2 )
		TextView textview2;
		@Bind( R.id.textview3 )
		TextView textview3;
		@Bind( R.id.textview4 )
		TextView textview4;
		@Bind( R.id.textview5 )
		TextView textview5;

		ViewHolder( View view )
		{
			ButterKnife.bind( this, view );
		}
	}

}
