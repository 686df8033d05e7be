/*
 * Shows the signed-in user's messages in a pull-to-refresh XListView and calls WealthDal to list
 * them, mark them read and delete them. onCreateView wires the list, adapter and empty view, then
 * loads the page in pageIndex. onfresh and onloadmore both call getMsgList, which reads the
 * pageIndex and pagesize kept by BaseListFragment. mDatas is shared by reference with
 * NewsCenterAdapter, so each change to it is followed by notifyDataSetChanged. Every call sends
 * the same token pair, and a failed answer goes through failed, which on status -3 sends the user
 * to login.
 */
package com.pelrara.wealth.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.XListView;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.adapter.NewsCenterAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.MemberMsgInfo;
import com.pelrara.wealth.module.bean.MemberMsgListResp;
import com.pelrara.wealth.operations.MemberMsgReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.OperationMsgReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the user's messages, a page at a time. Tapping a title opens the message and marks it
 * read; a long press on a message deletes it.
 */
public class NewsCenterFragment extends BaseListFragment implements NewsCenterAdapter.UpdateStatus, AdapterView.OnItemLongClickListener {

	/**
	 * The adapter's backing list; it is only cleared, added to and removed from here, never
	 * replaced.
	 */
	private List<MemberMsgInfo> mDatas = new ArrayList<MemberMsgInfo>();
	private NewsCenterAdapter mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.benefit_newscenter_fragment, container, false);
		((TextView) view.findViewById(R.id.title_tx)).setText("消息中心");
		view.findViewById(R.id.backLinearLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		mPullAndPushListView = (XListView) view.findViewById(R.id.xlistview);
		mAdapter = new NewsCenterAdapter(getActivity(), mDatas);
		mAdapter.setUpdateStatusListener(this);
		mPullAndPushListView.setAdapter(mAdapter);
		// The empty view shows until the first page adds rows, and again if deleting empties the
		// list.
		mPullAndPushListView.setEmptyView(view.findViewById(R.id.no_data_panel));
		// Long presses come to onItemLongClick, which deletes the pressed message.
		mPullAndPushListView.setOnItemLongClickListener(this);
		initListener();
		getMsgList();
		return view;
	}

	@Override
	public void onfresh() {
		getMsgList();
	}

	@Override
	public void onloadmore() {
		getMsgList();
	}

	/** Page pageIndex of the messages; page 1 replaces the list, later pages add to it. */
	private void getMsgList() {
		// pageIndex is copied now, so the answer is handled for the page it asked for even if
		// pageIndex changes while the request runs.
		final int page = pageIndex;
		MemberMsgReq req = new MemberMsgReq();
		req.setToken(WealthManager.generateToken());
		req.setUser_token(WealthManager.generateUserToken());
		req.setP(page);
		dal().getMemberMsgList(req, LoadingResponseListener.ensure(new ResponseListener<MemberMsgListResp>() {
			@Override
			public void onResponse(ResponseObject<MemberMsgListResp> response) {
				if (ResponseObject.isOk(response)) {
					if (page == 1) {
						// Only page 1 clears, so a refresh replaces the old rows while later pages
						// append; for example, page 2 adds its rows after those of page 1.
						mDatas.clear();
					}
					mDatas.addAll(response.getContent().getList());
					mAdapter.notifyDataSetChanged();
					// Loading more stays on only after a full page: with pagesize 10, a page of 10
					// rows keeps it on and a page of 7 turns it off.
					mPullAndPushListView.setPullLoadEnable(response.getContent().getList().size() >= pagesize);
				} else {
					failed(response);
				}
			}

			@Override
			public void onError(VolleyError error) {
				ToastUtils.showToast(error.getMessage());
			}
		}, getActivity()));
	}

	/** Called by the adapter when a message is opened. */
	@Override
	public void updatenews(int id) {
		// Only the server is told; nothing in mDatas changes here, and a success shows nothing.
		dal().readMsg(msgReq(id), LoadingResponseListener.ensure(new ResponseListener<String>() {
			@Override
			public void onResponse(ResponseObject<String> response) {
				if (!ResponseObject.isOk(response)) {
					failed(response);
				}
			}

			@Override
			public void onError(VolleyError error) {
				ToastUtils.showToast(error.getMessage());
			}
		}, getActivity()));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Any row whose item isn't a MemberMsgInfo is left alone and the press isn't consumed.
		final Object item = parent.getItemAtPosition(position);
		if (!(item instanceof MemberMsgInfo)) {
			return false;
		}
		dal().deleteMsg(msgReq(((MemberMsgInfo) item).getM_id()), LoadingResponseListener.ensure(new ResponseListener<String>() {
			@Override
			public void onResponse(ResponseObject<String> response) {
				if (ResponseObject.isOk(response)) {
					ToastUtils.showToast(response.getInfo());
					// The row leaves mDatas only after the server confirms; MemberMsgInfo has no
					// equals, so remove drops this very object.
					mDatas.remove(item);
					mAdapter.notifyDataSetChanged();
				} else {
					failed(response);
				}
			}

			@Override
			public void onError(VolleyError error) {
				ToastUtils.showToast(error.getMessage());
			}
		}, getActivity()));
		// true consumes the press at once, before the delete is answered, so no click follows it.
		return true;
	}

	private WealthDal dal() {
		// Looked up from OperatesFactory with the current activity on each call, rather than held
		// in a field.
		return OperatesFactory.create(getActivity(), WealthDal.class);
	}

	/**
	 * Builds the request both read and delete send: the two tokens plus the message's m_id.
	 */
	private OperationMsgReq msgReq(int id) {
		OperationMsgReq req = new OperationMsgReq();
		req.setToken(WealthManager.generateToken());
		req.setUser_token(WealthManager.generateUserToken());
		req.setM_id(id);
		return req;
	}

	private void failed(ResponseObject<?> response) {
		ToastUtils.showToast(response.getInfo());
		// Status -3 clears back to LoginActivity and closes this screen, while other failures only
		// show the server's info text; the getActivity check skips this when the fragment is no
		// longer attached.
		if (response.getStatus() == -3 && getActivity() != null) {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			getActivity().finish();
		}
	}
}
