/*
 * Shows one page of an intro pager. newInstance stores an image resource id and a page position in
 * the fragment arguments. onCreateView reads them back, decodes the image sampled toward 360x640
 * and sets the enter button's visibility from the position. Tapping that button starts
 * HomeActivity and finishes the host activity.
 */
package com.pelrara.wealth.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.HomeActivity;
import com.pelrara.wealth.utils.FileUtils;

public class FirstShowFragment extends Fragment implements View.OnClickListener {

    /**
     * Target width and height passed to the sampled decoder, which keeps large backgrounds from
     * being decoded at full size.
     */
    public static final int LOAD_BTG_IMG_WIDTH = 360;
    public static final int LOAD_BIG_IMG_HEIGHT = 640;

    ImageView mImageView;

    LinearLayout mLinearLayout;
    LinearLayout mBackLinearLayout;

    Button mEnterBtn;

    /**
     * -1 means no image; both defaults match the getInt fallbacks used below.
     */
    int resId = -1;
    int position = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // getArguments is only filled when the fragment was built through newInstance, so another
        // constructor path fails here.
        resId = getArguments().getInt("resId", -1);
        position = getArguments().getInt("position", 1);

        View view = inflater.inflate(R.layout.fragment_first_show, container, false);

        mImageView = (ImageView) view.findViewById(R.id.load_bg_img);
        mEnterBtn = (Button) view.findViewById(R.id.enter_btn);
        mEnterBtn.setOnClickListener(this);

        // For example, newInstance(id, 3) decodes the image and shows the button, and
        // newInstance(-1, 0) skips the image and hides the button.
        if (resId != -1) {
            mImageView.setImageBitmap(FileUtils.decodeSampledBitmapFromResource(getResources(), resId, LOAD_BTG_IMG_WIDTH, LOAD_BIG_IMG_HEIGHT));
        }

        // Only the last page shows the enter button
        switch (position) {
            case 0:
                mEnterBtn.setVisibility(View.GONE);
                break;
            case 1:
                mEnterBtn.setVisibility(View.GONE);
                break;
            case 3:
                mEnterBtn.setVisibility(View.VISIBLE);
                break;
            // Other positions keep whatever visibility the layout gives the button.
            default:
                break;
        }

        return view;
    }

    /**
     * Arguments are kept in a Bundle so that Android can restore them when it recreates the
     * fragment.
     */
    public static FirstShowFragment newInstance(int resId, int position) {
        FirstShowFragment f = new FirstShowFragment();
        Bundle args = new Bundle();
        args.putInt("resId", resId);
        args.putInt("position", position);
        f.setArguments(args);
        return f;
    }


    @Override
    public void onClick(View v) {
        // Only enter_btn registers this listener. Finishing the host activity means Back from
        // HomeActivity does not return to the intro.
        switch (v.getId()) {
            case R.id.enter_btn:
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
