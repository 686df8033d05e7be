/*
 * Drives a sliding side menu made of a header and a list. The header shows the login state, name,
 * balance and avatar of the user held by WealthManager, and the list rows open account or
 * information screens. Views are bound in onCreateView, the adapter and header details are filled
 * in onActivityCreated, and both are redrawn whenever an UpdateLoginInfo event arrives on the main
 * thread. The fragment registers with EventBus when its view is created and unregisters when the
 * view is destroyed.
 */
package com.pelrara.wealth.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelrara.wealth.R;
import com.pelrara.wealth.event.UpdateLoginInfo;
import com.pelrara.wealth.module.activity.CapitalFlowActivity;
import com.pelrara.wealth.module.activity.CompanyIntroduceActivity;
import com.pelrara.wealth.module.activity.FeedBackActivity;
import com.pelrara.wealth.module.activity.FriendPromotionActivity;
import com.pelrara.wealth.module.activity.HelpCenterActivity;
import com.pelrara.wealth.module.activity.HomeActivity;
import com.pelrara.wealth.module.activity.InvestRecordActivity;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.activity.PersonalProfileActivity;
import com.pelrara.wealth.module.activity.TransferOfDebtActivity;
import com.pelrara.wealth.module.adapter.SlideMenuAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.utils.SpHelper;
import com.pelrara.wealth.utils.ToastUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

public class ColorMenuFragment extends ListFragment {

    @Bind(R.id.profile_image)
    CircleImageView profileImage;
    @Bind(android.R.id.list)
    ListView list;
    @Bind(R.id.loginaction)
    TextView loginaction;
    @Bind(R.id.single_info_phone)
    TextView singleInfoPhone;
    @Bind(R.id.single_info_availivemoney)
    TextView singleInfoAvailivemoney;
    @Bind(R.id.single_info_panel)
    LinearLayout singleInfoPanel;
    @Bind(R.id.header_panel)
    LinearLayout headerPanel;
    /**
     * Created in onActivityCreated and set as the list adapter; its row positions are the ones
     * handled in onListItemClick.
     */
    private SlideMenuAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.list, null);

        ButterKnife.bind(this, view);
        // One button toggles. When signed out it opens login; when signed in it sets the isExist
        // preference, passes null to configData, relabels itself and still opens login. Both paths
        // use request code 1000.
        loginaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == WealthManager.getInstance().getLoginUser()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 1000);
                } else {
                    SpHelper.getDefault().putBoolean("isExist", true);
                    WealthManager.getInstance().configData(null);
                    ToastUtils.showToast("你已经退出登录!");
                    loginaction.setText("登录");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 1000);
                }
            }
        });
        // Sets the initial labels and fallback avatars; a user with a non-empty head is left for
        // initView to load through displayImage.
        if (null == WealthManager.getInstance().getLoginUser()) {
            loginaction.setText("登录");
            profileImage.setImageResource(R.drawable.no_login_default);
        } else {
            if (TextUtils.isEmpty(WealthManager.getInstance().getLoginUser().getHead())) {
                profileImage.setImageResource(R.drawable.login_default);
            }
            loginaction.setText("注销登录");
        }
        // A header tap opens login and finishes the host when signed out, or opens the profile
        // screen when signed in.
        headerPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == WealthManager.getInstance().getLoginUser()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 1000);
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getActivity(), PersonalProfileActivity.class);
                    startActivityForResult(intent, 1000);
                }
            }
        });
        // EventBus refuses a second registration of the same subscriber, so this check keeps a
        // recreated view from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(ColorMenuFragment.this);
        }
        return view;
    }

    /**
     * EventBus calls this on the main thread for each posted UpdateLoginInfo; it repeats the
     * signed-in checks of onCreateView and then refreshes the detail panel through initView.
     */
    public void onEventMainThread(UpdateLoginInfo action) {
        if (null == WealthManager.getInstance().getLoginUser()) {
            loginaction.setText("登录");
            profileImage.setImageResource(R.drawable.no_login_default);
        } else {
            if (TextUtils.isEmpty(WealthManager.getInstance().getLoginUser().getHead())) {
                profileImage.setImageResource(R.drawable.login_default);
            }
            loginaction.setText("注销登录");
        }
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so initView can fill them here.
        super.onActivityCreated(savedInstanceState);
        adapter = new SlideMenuAdapter(getActivity());
        setListAdapter(adapter);
        initView();
    }


    /**
     * Hides the detail panel when signed out; otherwise it picks a display name and fills in the
     * balance and avatar.
     */
    private void initView() {
        if (null == WealthManager.getInstance().getLoginUser()) {
            singleInfoPanel.setVisibility(View.GONE);
        } else {
            singleInfoPanel.setVisibility(View.VISIBLE);
            String showNameStr = "";
            // The display name falls back from nickname to mobile to name; for example, an empty
            // nickname and an empty mobile show the name field, and if all three are empty the
            // view is hidden.
            if (TextUtils.isEmpty(WealthManager.getInstance().getLoginUser().getNickname())) {
                showNameStr = WealthManager.getInstance().getLoginUser().getMobile();
                if (TextUtils.isEmpty(showNameStr)) {
                    showNameStr = WealthManager.getInstance().getLoginUser().getName();
                }
            } else {
                showNameStr = WealthManager.getInstance().getLoginUser().getNickname();
            }
            if (TextUtils.isEmpty(showNameStr)) {
                singleInfoPhone.setVisibility(View.GONE);
            } else {
                singleInfoPhone.setVisibility(View.VISIBLE);
            }
            singleInfoPhone.setText(showNameStr);
            // The balance is concatenated exactly as getHave_money returns it, with no formatting.
            singleInfoAvailivemoney.setText("余额:" + WealthManager.getInstance().getLoginUser().getHave_money() + "元");
            WealthManager.getInstance().displayImage(WealthManager.getInstance().getLoginUser().getHead(), profileImage);
        }
    }

    /**
     * Positions 0 to 3 need a signed-in user; without one they open login and finish the host
     * activity. Positions 0 to 6 first close the sliding menu, which requires the host to be a
     * HomeActivity, and then open their screen. Positions 7 and 8 swap in a black ColorFragment,
     * and any other position does nothing.
     */
    @Override
    public void onListItemClick(ListView lv, View v, int position, long id) {
        Fragment newContent = null;
        switch (position) {
            case 0: {
                if (null == WealthManager.getInstance().getLoginUser()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                    return;
                }
                ((HomeActivity) getActivity()).getSlidingMenu().showContent();
                Intent intent = new Intent(getActivity(), InvestRecordActivity.class);
                startActivity(intent);
                break;
            }
            case 1: {
                if (null == WealthManager.getInstance().getLoginUser()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                    return;
                }
                ((HomeActivity) getActivity()).getSlidingMenu().showContent();
                Intent intent = new Intent(getActivity(), CapitalFlowActivity.class);
                startActivity(intent);
                break;
            }
            case 2: {
                if (null == WealthManager.getInstance().getLoginUser()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                    return;
                }
                ((HomeActivity) getActivity()).getSlidingMenu().showContent();
                Intent intent = new Intent(getActivity(), TransferOfDebtActivity.class);
                startActivity(intent);
                break;
            }
            case 3: {
                if (null == WealthManager.getInstance().getLoginUser()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                    return;
                }
                ((HomeActivity) getActivity()).getSlidingMenu().showContent();
                Intent intent = new Intent(getActivity(), FriendPromotionActivity.class);
                startActivity(intent);
                break;
            }
            case 4: {
                ((HomeActivity) getActivity()).getSlidingMenu().showContent();
                Intent intent = new Intent(getActivity(), CompanyIntroduceActivity.class);
                startActivity(intent);
                break;
            }
            case 5: {
                ((HomeActivity) getActivity()).getSlidingMenu().showContent();
                Intent intent = new Intent(getActivity(), HelpCenterActivity.class);
                startActivity(intent);
                break;
            }
            case 6: {
                ((HomeActivity) getActivity()).getSlidingMenu().showContent();
                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            }
            case 7:
                newContent = new ColorFragment(android.R.color.black);
                break;
            case 8:
                newContent = new ColorFragment(android.R.color.black);
                break;
            default:
                break;
        }
        if (newContent != null)
            switchFragment(newContent);

    }

    // the meat of switching the above fragment
    private void switchFragment(Fragment fragment) {
        // Skips the swap when the fragment is detached or its host is anything other than
        // HomeActivity.
        if (getActivity() == null)
            return;

        if (getActivity() instanceof HomeActivity) {
            HomeActivity fca = (HomeActivity) getActivity();
            fca.switchContent(fragment);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before unbinding so that no event reaches the handlers after their views
        // have been released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
