/*
 * Adapts a list of InvertListInfo items into rows of the recommended-project list. It reuses each
 * row's ViewHolder through the view tag. getView fills the title, the status background, and the
 * investment-type panels. It then fills four blocks: the repayment type, the renewal or transfer
 * badge with the amount, the status label, and the rate, term and progress figures. Every
 * visibility is set in both directions on each call, because recycled rows would otherwise keep
 * the previous item's state.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.InvertListInfo;
import com.pelrara.wealth.utils.DateTimeUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 推荐项目 债权列表适配器
 */
public class InvestRecommendListAdapter extends BaseAdapter
{
	/**
	 * Holds the caller's list by reference and does not copy it. Changes the caller makes to that
	 * list show up here once the list view refreshes.
	 */
	List<InvertListInfo> mDatas;
	private Context mContext;

	public InvestRecommendListAdapter(Context con, List<InvertListInfo> list)
	{
		mContext = con;
		mDatas = list;
	}

	@Override
	public int getCount()
	{
		// Throws if the list passed in was null. A null list is therefore not a valid way to mean
		// "empty".
		return mDatas.size();
	}

	@Override
	public Object getItem( int i )
	{
		return mDatas.get( i );
	}

	@Override
	public long getItemId( int i )
	{
		// The id is simply the position, so it changes whenever items are inserted or removed
		// before that position.
		return i;
	}

	@Override
	public View getView( int i, View view, ViewGroup parent )
	{
		ViewHolder viewHolder;
		// A new row is inflated only when there is no view to reuse. Reused rows get their holder
		// back from the tag set on creation.
		if ( view == null )
		{
			// The row is inflated with no parent, so the list attaches it later.
			view = LayoutInflater.from( mContext ).inflate( R.layout.item__recommend_transferdebt_info, null, false );
			viewHolder = new ViewHolder( view );
			view.setTag( viewHolder );
		}
		else
		{
			viewHolder = (ViewHolder) view.getTag();
		}

		InvertListInfo info = mDatas.get( i );
		viewHolder.transferDebtTitle.setText( info.getName() );
		// Status 5 picks the finished background and any other value picks the unfinished one. For
		// type 4 this choice is replaced at the end of the branch below.
		if ( info.getDeal_status() == 5 ) // 按钮颜色
		{
			viewHolder.transferDebtPaystatusPanel.setBackgroundResource( R.drawable.bg_transfer_debt_fan_finished_status );
		}
		else
		{
			viewHolder.transferDebtPaystatusPanel.setBackgroundResource( R.drawable.bg_transfer_debt_fan_unfinished_status );
		}
		viewHolder.transferDebtPaystatusPanel2.setBackgroundResource( R.drawable.bg_transfer_debt_fan_finished_status );

		// Type 4 rows show the opening-time panel, panel4 and the special image. The start time is
		// shown split into a date part and a time part using the two patterns.
		if ( info.getInvesttype() == 4 )
		{
			viewHolder.ll_transfer_debt_paystatus_panel1.setVisibility( View.VISIBLE );
			viewHolder.ll_transfer_debt_paystatus_panel2.setVisibility( View.GONE );
			viewHolder.transfer_debt_ll_panel4.setVisibility( View.VISIBLE );
			viewHolder.specila_iamge.setVisibility( View.VISIBLE );
			// start_time is in seconds, which formatDateTime takes.
			viewHolder.tvKaibiaotime1.setText( DateTimeUtil.formatDateTime( info.getStart_time(), "MM月dd日" ) );
			viewHolder.tvKaibiaotime2.setText( DateTimeUtil.formatDateTime( info.getStart_time(), "HH:mm" ) );
			viewHolder.transfer_debt_paystatus_name1.setText( "开标时间" );
			viewHolder.tvFanxitype.setText( info.getLoantype() );
			// This must run after the deal-status background above, so that type 4 rows always end
			// up with the new-listing background.
			viewHolder.transferDebtPaystatusPanel.setBackgroundResource( R.drawable.bg_transfer_debt_fan_newbiao );
		}
		else
		{
			// Hides again whatever a recycled type 4 row had shown.
			viewHolder.specila_iamge.setVisibility( View.GONE );
			viewHolder.ll_transfer_debt_paystatus_panel1.setVisibility( View.GONE );
			viewHolder.ll_transfer_debt_paystatus_panel2.setVisibility( View.VISIBLE );
			viewHolder.transfer_debt_ll_panel4.setVisibility( View.GONE );
		}

		// 第一块
		if ( info.getHktype().isEmpty() )
		{
			viewHolder.transferDebt1.setVisibility( View.GONE );
		}
		else
		{
			viewHolder.transferDebt1.setText( info.getHktype() );
			viewHolder.transferDebt1.setVisibility( View.VISIBLE );
		}

		// 第二块
		if ( info.getRestart() == 1 )
		{ // 是否开启续借
			viewHolder.transferDebt2.setVisibility( View.VISIBLE );
			viewHolder.transferDebt2.setText( "续借" );
			viewHolder.transferDebtAmount.setText( info.getBorrow_amount().setScale( 0, BigDecimal.ROUND_HALF_DOWN ) + "次" );
			viewHolder.transferDebt2.setBackgroundColor( mContext.getResources().getColor( R.color.text_red ) );
		}
		else
		{
			// Only reached when restart is not 1. Any type other than 3 hides the badge.
			if ( info.getInvesttype() == 3 )
			{
				viewHolder.transferDebt2.setVisibility( View.VISIBLE );
				viewHolder.transferDebt2.setText( "转让" );
				viewHolder.transferDebt2.setBackgroundColor( mContext.getResources().getColor( R.color.black ) );
			}
			else
			{
				viewHolder.transferDebt2.setVisibility( View.GONE );
			}

			// 金额单位
			viewHolder.transferDebtAmount.setText( "￥" + info.getBorrow_amount().setScale( 2, BigDecimal.ROUND_HALF_DOWN ) );
		}

		// 第三块
		if ( TextUtils.isEmpty( info.getDeal_status_info() ) )
		{
			viewHolder.transferDebtPaystatusName.setText( "返息数" );
		}
		else
		{
			viewHolder.transferDebtPaystatusName.setText( info.getDeal_status_info() );
		}

		// 第四块
		viewHolder.transfer_debt_ll_panel1.setVisibility( View.VISIBLE );
		viewHolder.transfer_debt_ll_panel2.setVisibility( View.VISIBLE );
		viewHolder.transfer_debt_ll_panel3.setVisibility( View.VISIBLE );
		viewHolder.transfer_debt_yearrate_label.setText( "年化收益率" );
		viewHolder.transfer_debt_endtime_label.setText( "借款期限" );
		viewHolder.transferDebtAmount.setText( "￥" + info.getBorrow_amount().setScale( 2, BigDecimal.ROUND_HALF_DOWN ) );
		viewHolder.transferDebtYearrate.setText( info.getRate() + "%" );
		// Type 1 means months and any other value means days. For example, repay_time 3 gives
		// "3个月" for type 1 and "3 天" otherwise.
		if ( info.getRepay_time_type() == 1 )
		{
			viewHolder.transferDebtEndtime.setText( info.getRepay_time() + "个月" );
		}
		else
		{
			viewHolder.transferDebtEndtime.setText( info.getRepay_time() + " 天" );
		}
		viewHolder.transferDebtPaystatusRate.setText( info.getJd() + "%" );

		return view;
	}

	static class ViewHolder
	{
		@Bind( R.id.specila_iamge )
		ImageView specila_iamge;
		@Bind( R.id.ll_transfer_debt_paystatus_panel1 )
		LinearLayout ll_transfer_debt_paystatus_panel1;
		@Bind( R.id.ll_transfer_debt_paystatus_panel2 )
		LinearLayout ll_transfer_debt_paystatus_panel2;
		@Bind( R.id.transfer_debt_title )
		TextView transferDebtTitle;
		@Bind( R.id.transfer_debt_paystatus_rate )
		TextView transferDebtPaystatusRate;
		@Bind( R.id.transfer_debt_paystatus_name1 )
		TextView transfer_debt_paystatus_name1;
		@Bind( R.id.transfer_debt_paystatus_name )
		TextView transferDebtPaystatusName;
		@Bind( R.id.transfer_debt_paystatus_panel1 )
		RelativeLayout transferDebtPaystatusPanel;
		@Bind( R.id.transfer_debt_paystatus_panel2 )
		LinearLayout transferDebtPaystatusPanel2;

		@Bind( R.id.transfer_debt1 )
		TextView transferDebt1;
		@Bind( R.id.transfer_debt2 )
		TextView transferDebt2;

		@Bind( R.id.transfer_debt_amount_label )
		TextView transfer_debt_amount_label;
		@Bind( R.id.transfer_debt_amount )
		TextView transferDebtAmount;

		@Bind( R.id.tv_kaibiaotime1 )
		TextView tvKaibiaotime1;
		@Bind( R.id.tv_kaibiaotime2 )
		TextView tvKaibiaotime2;
		@Bind( R.id.tv_fanxitype )
		TextView tvFanxitype;
		
		@Bind( R.id.transfer_debt_ll_panel1 )
		LinearLayout transfer_debt_ll_panel1;
		@Bind( R.id.transfer_debt_ll_panel2 )
		LinearLayout transfer_debt_ll_panel2;
		@Bind( R.id.transfer_debt_ll_panel3 )
		LinearLayout transfer_debt_ll_panel3;
		@Bind( R.id.transfer_debt_ll_panel4 )
		LinearLayout transfer_debt_ll_panel4;
		@Bind( R.id.transfer_debt_yearrate_label )
		TextView transfer_debt_yearrate_label;
		@Bind( R.id.transfer_debt_endtime_label )
		TextView transfer_debt_endtime_label;
		@Bind( R.id.transfer_debt_yearrate )
		TextView transferDebtYearrate;
		@Bind( R.id.transfer_debt_endtime )
		TextView transferDebtEndtime;

		/**
		 * Binding happens once per inflated row. After that, getView only reads the cached fields.
		 */
		ViewHolder( View view )
		{
			ButterKnife.bind( this, view );
		}
	}

}
