/*
 * Shows the logged-in user's profile as read-only fields, lets the user switch to edit mode, and
 * sends the edited values to the server. onCreate binds the views, fills them from the login user
 * through bindDatas, disables them and loads the head image. The first press of the bottom button
 * enables the fields, and the next press builds a PersonalProfileInfoReq in modifyProfileInfo. Sex
 * is kept in the sex field as 1 or 2, and education as a position in eduDatasource; both are sent
 * as strings. Tapping the head image starts an album pick or a camera capture that leads into
 * CommonUtils.cutPhoto, and a result under ACTIVITY_MODIFY_PHOTO_REQUESTCODE previews a temp image
 * and uploads it on a background thread.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.ClearEditText;
import com.pelrara.wealth.common.view.SelectBirthday;
import com.pelrara.wealth.common.view.uploadpic.CommonUtils;
import com.pelrara.wealth.common.view.uploadpic.CoverSelelctPopupWindow;
import com.pelrara.wealth.common.view.uploadpic.FileUtil;
import com.pelrara.wealth.common.view.uploadpic.RoundedImageView;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.LoginUser;
import com.pelrara.wealth.module.fragment.ScollSelectFragment;
import com.pelrara.wealth.mywheelview.ActionSheetDialog;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.PersonalProfileInfoReq;
import com.pelrara.wealth.operations.UploadImgReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.HttpFileUpTool;
import com.pelrara.wealth.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Fields annotated with Bind are filled by ButterKnife.bind in onCreate and cleared in onDestroy,
 * so they are only valid between those two calls.
 */
public class PersonalProfileActivity extends BaseDetailActivity {


    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.profile_image)
    CircleImageView profileImage;
    @Bind(R.id.login_username)
    ClearEditText loginUsername;
    @Bind(R.id.personal_sex)
    TextView personalSex;
    @Bind(R.id.personal_email)
    ClearEditText personalEmail;
    @Bind(R.id.personal_birthday)
    TextView personalBirthday;
    @Bind(R.id.personal_xueli)
    TextView personalXueli;
    @Bind(R.id.personal_work)
    ClearEditText personalWork;
    @Bind(R.id.personal_salary)
    ClearEditText personalSalary;
    @Bind(R.id.personal_address)
    ClearEditText personalAddress;
    @Bind(R.id.button_submit)
    TextView buttonSubmit;
    /**
     * 是否能编辑
     */
    private boolean isEdit = false;


    /**
     * Both lists are filled in onCreate with an empty entry at position 0, so a label that is not
     * found maps to that empty entry.
     */
    ArrayList<String> sexDatasource = new ArrayList<String>();
    /**
     * A label's position is the education code that modifyProfileInfo sends. For example, 本科 sits
     * at position 3 and is sent as "3", and the empty entry at 0 means no choice.
     */
    ArrayList<String> eduDatasource = new ArrayList<String>();
    /**
     * Sex code sent to the server, 2 for 男 and 1 for 女. bindDatas and personal_sex set it, and it
     * stays at 1 when there is no login user.
     */
    private int sex = 1;
    private TextView addCover;
    private  RoundedImageView imgCover;
    private CoverSelelctPopupWindow coverSelelctPopupWindow;

    /**
     * Request codes that separate the three results handled in onActivityResult.
     */
    public static final int ACTIVITY_ALBUM_REQUESTCODE = 2000;
    public static final int ACTIVITY_CAMERA_REQUESTCODE = 2001;
    public static final int ACTIVITY_MODIFY_PHOTO_REQUESTCODE = 2002;

    /**
     * Birthday picker, built again on each tap from the field's current text.
     */
    SelectBirthday birth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalprofileactivity);
        ButterKnife.bind(this);
        // bindDatas must run after ButterKnife.bind because it writes into the bound views.
        bindDatas();
        // The fields start disabled because isEdit starts out false.
        setEnable(isEdit);
        // The default drawable is shown first, and displayImage is still called with the empty
        // value. With no login user the head is empty.
        String head = WealthManager.getInstance().getLoginUser() == null ? "" : WealthManager.getInstance().getLoginUser().getHead();
        if (TextUtils.isEmpty(head)) {
            profileImage.setImageResource(R.drawable.login_default);
        }
        WealthManager.getInstance().displayImage(head, profileImage);
        // The lists are filled after bindDatas, which does not read them. The education picker and
        // modifyProfileInfo need them filled before any click.
        sexDatasource.add("");
        sexDatasource.add("男");
        sexDatasource.add("女");
        eduDatasource.add("");
        eduDatasource.add("高中及以下");
        eduDatasource.add("专科");
        eduDatasource.add("本科");
        eduDatasource.add("研究生及以上");
    }

    /**
     * Linear search that returns the first position whose entry equals value, or 0 when nothing
     * matches, which is the empty entry. For example, "专科" gives 2 and an unknown label gives 0.
     * value must not be null, because equals is called on it.
     */
    public int indexOfList(ArrayList<String> datasource, String value) {
        int indexFind = 0;
        for (int i = 0; i < datasource.size(); i++) {
            if (value.equals(datasource.get(i))) {
                indexFind = i;
                break;
            }
        }
        return indexFind;
    }

    @Override
    protected void onDestroy() {
        // Clears the bound fields before the superclass teardown.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Switches only the editable fields. The head image, title, back area and bottom button stay
     * clickable in either mode.
     */
    public void setEnable(boolean isenable) {
        this.loginUsername.setEnabled(isenable);
        this.personalSex.setEnabled(isenable);
        this.personalEmail.setEnabled(isenable);
        this.personalBirthday.setEnabled(isenable);
        this.personalXueli.setEnabled(isenable);
        this.personalWork.setEnabled(isenable);
        this.personalSalary.setEnabled(isenable);
        this.personalAddress.setEnabled(isenable);
    }

    /**
     * Copies the login user into the views and sets the sex code. With no login user, the fields
     * keep their layout text and only the button and title are set.
     */
    private void bindDatas() {
        LoginUser loginUser = WealthManager.getInstance().getLoginUser();
        if (loginUser != null) {
            String strSex;
            // Only code 2 maps to 男. Any other code, including 0, shows 女 and sets sex to 1.
            if (loginUser.getSex() == 2) {
                strSex = "男";
                sex = 2;
            } else {
                strSex = "女";
                sex = 1;
            }
            this.loginUsername.setText(loginUser.getNickname());
            this.personalSex.setText(strSex);
            this.personalEmail.setText(loginUser.getEmail());
            this.personalBirthday.setText(loginUser.getBirthday());
            String strEdu;
            // Codes 1 to 4 map to the same labels as eduDatasource positions 1 to 4. Any other
            // code leaves the field empty, which modifyProfileInfo later sends as "0".
            if (loginUser.getEdu() == 1) {
                strEdu = "高中及以下";
            } else if (loginUser.getEdu() == 2) {
                strEdu = "专科";
            } else if (loginUser.getEdu() == 3) {
                strEdu = "本科";
            } else if (loginUser.getEdu() == 4) {
                strEdu = "研究生及以上";
            } else {
                strEdu = "";
            }
            this.personalXueli.setText(strEdu);
            this.personalWork.setText(loginUser.getWork());
            this.personalSalary.setText(loginUser.getSalary());
            this.personalAddress.setText(loginUser.getLive_address());
        }
        // The button starts as the edit action, and button_submit relabels it when editing begins.
        buttonSubmit.setText("编辑");
        titleTx.setText("个人资料");
    }

    private void initTitle() {
        this.titleTx.setText("个人资料");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    @OnClick(R.id.personal_sex)
    public void personal_sex() {
        // Each sheet item sets both the label and the sex code, which keeps them in step for
        // modifyProfileInfo.
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                personalSex.setText("男");
                                sex = 2;
                            }
                        }).addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        personalSex.setText("女");
                        sex = 1;
                    }
                }).show();
    }

    @OnClick(R.id.personal_xueli)
    public void personal_xueli() {
        String eduText = personalXueli.getText().toString();
        // The current label picks the starting position in the scroll list, or 0 when it matches
        // no entry.
        int indexFind = indexOfList(this.eduDatasource, eduText);
        ScollSelectFragment fragment = ScollSelectFragment.newInstance(this.eduDatasource, indexFind);
        fragment.setChangeItemListener(new ScollSelectFragment.IChangeItemListener() {
            @Override
            public void changeItemPosition(int position) {
                // position indexes eduDatasource, so the shown label is always one that
                // indexOfList can find again when submitting.
                personalXueli.setText(eduDatasource.get(position));
            }
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.personal_birthday)
    public void personal_birthday() {
        String birthdayText = personalBirthday.getText().toString();

        // Seeded with the shown birthday text. The chosen date string is written back as it is and
        // sent unchanged by modifyProfileInfo.
        birth = new SelectBirthday(this, birthdayText);

        birth.setChangeItemListener(new SelectBirthday.IChangeItemListener() {
            @Override
            public void changeItemdate(String date) {
                personalBirthday.setText(date);

            }
        });
        birth.showAtLocation(this.personalBirthday, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.button_submit)
    public void button_submit() {
        // The first press only enables editing and relabels the button, and later presses submit.
        // isEdit is never set back to false in this class.
        if (isEdit) {
            modifyProfileInfo();
        } else {
            isEdit = !isEdit;
            setEnable(isEdit);
            buttonSubmit.setText("提交");
        }

    }

    /**
     * Builds the request from the views' current text plus the two tokens from WealthManager.
     * LoadingResponseListener.ensure wraps the listener together with this activity.
     */
    public void modifyProfileInfo() {
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        PersonalProfileInfoReq personProfileInfoReq = new PersonalProfileInfoReq();
        personProfileInfoReq.setToken(WealthManager.generateToken());
        personProfileInfoReq.setUser_token(WealthManager.generateUserToken());
        personProfileInfoReq.setBirthday(this.personalBirthday.getText().toString());

        String xueliText = personalXueli.getText().toString();
        int indexFindXueli = indexOfList(this.eduDatasource, xueliText);
        // Education is sent as its list position. For example, 研究生及以上 becomes "4" and an empty
        // field becomes "0".
        personProfileInfoReq.setEdu("" + indexFindXueli);
        personProfileInfoReq.setLive_address(this.personalAddress.getText().toString());
        personProfileInfoReq.setNickname(this.loginUsername.getText().toString());
        personProfileInfoReq.setSalary(this.personalSalary.getText().toString());
        personProfileInfoReq.setSex("" + sex);
        personProfileInfoReq.setWork(this.personalWork.getText().toString());
        personProfileInfoReq.setEmail(this.personalEmail.getText().toString());
        dal.personProfileInfo(personProfileInfoReq, LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
            @Override
            public void onResponse(ResponseObject<LoginUser> response) {
                try {
                    if (ResponseObject.isOk(response)) {
                        // On success, the returned user is stored through configData. HomeActivity
                        // is then started on a cleared task and this screen closes, so back
                        // navigation cannot return to the old stack.
                        WealthManager.getInstance().configData(response.getContent());
                        ToastUtils.showToast(response.getInfo());

                        Intent homeIntent = new Intent(PersonalProfileActivity.this, HomeActivity.class);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP  | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(homeIntent);
                        PersonalProfileActivity.this.finish();

                    } else {
                        ToastUtils.showToast(response.getInfo());
                        // Status -3 opens LoginActivity and closes this screen. Any other failure
                        // only shows the server message and keeps the form in edit mode.
                        if (response.getStatus()==-3) {
                            Intent intent = new Intent(PersonalProfileActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }

                } catch (Exception e) {
                    // Exceptions raised while handling the response are printed and otherwise
                    // ignored.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network errors only show the error message. Edit mode stays on, so the same form
                // can be sent again.
                ToastUtils.showToast(error.getMessage());
            }
        }, this));
    }


    @OnClick(R.id.profile_image)
    public void profile_image() {
        // A new popup is made on each tap with itemsOnClick, which dismisses it before acting.
        coverSelelctPopupWindow = new CoverSelelctPopupWindow(this, itemsOnClick);
        coverSelelctPopupWindow.showAtLocation(this.profileImage,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // The popup closes even when the click is then dropped as a fast double click.
            coverSelelctPopupWindow.dismiss();
            if (!CommonUtils.isFastDoubleClick()) {
                switch (v.getId()) {
                    case R.id.btn_photo_graph:
                        if (CommonUtils.isExistCamera(PersonalProfileActivity.this)) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera writes the full photo into the raw head file through
                            // EXTRA_OUTPUT, so the camera branch of onActivityResult reads the
                            // file rather than data.
                            Uri imageUri = Uri.fromFile(FileUtil.getHeadPhotoFileRaw());
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            intent.putExtra("orientation", 0);
                            startActivityForResult(intent, ACTIVITY_CAMERA_REQUESTCODE);
                        } else {
                            // Without a camera, only a message is shown and no request is started.
                            Toast.makeText(PersonalProfileActivity.this, getResources().getString(R.string.user_no_camera), Toast.LENGTH_SHORT).show();
                        }

                        break;

                    case R.id.btn_album:
                        // The album pick returns the chosen image's Uri in data, which the album
                        // branch reads.
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        startActivityForResult(pickIntent, ACTIVITY_ALBUM_REQUESTCODE);

                        break;

                }
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled album or camera pick does nothing.
        switch (requestCode) {
            case ACTIVITY_ALBUM_REQUESTCODE:// 设置相册
                if (resultCode == RESULT_OK) {
                    try {
                        // An album result without a Uri shows an error and returns before cutPhoto
                        // is called.
                        if (data.getData() == null) {
                            ToastUtils.showToast(R.string.pic_not_valid);
                            return;
                        }
                        CommonUtils.cutPhoto(PersonalProfileActivity.this, data.getData(), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case ACTIVITY_CAMERA_REQUESTCODE:// 拍照
                if (resultCode == RESULT_OK) {
                    try {
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        // inSampleSize 2 halves the width and the height. A 4000x3000 photo
                        // decodes as 2000x1500, a quarter of the pixels.
                        bitmapOptions.inSampleSize = 2;
                        // The EXIF rotation is read from the raw photo path and applied to the
                        // decoded bitmap before it is cached and passed to cutPhoto.
                        int degree = FileUtil.readPictureDegree(FileUtil.getHeadPhotoDir() + "user_photo_raw.jpg");
                        Bitmap cameraBitmap = BitmapFactory.decodeFile(FileUtil.getHeadPhotoDir() + "user_photo_raw.jpg", bitmapOptions);
                        cameraBitmap = FileUtil.rotaingImageView(degree, cameraBitmap);
                        FileUtil.saveCutBitmapForCache(this, cameraBitmap);
                        CommonUtils.cutPhoto(PersonalProfileActivity.this, Uri.fromFile(FileUtil.getHeadPhotoFileRaw()), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // A cancelled crop does nothing, so an older temp file is not shown or sent. A missing or
            // undecodable temp file makes decodeFile return null, which skips the preview and the upload.
            case ACTIVITY_MODIFY_PHOTO_REQUESTCODE:// 设置头像
                if (resultCode != RESULT_OK) {
                    break;
                }
                try {
                    // The image to show and send is read from the temp file in the head photo
                    // directory.
                    String coverPath = FileUtil.getHeadPhotoDir() + "user_photo_temp.jpg";
                    Bitmap bitmap = BitmapFactory.decodeFile(coverPath);
                    if (bitmap != null) {
                        // The preview is set before the upload starts, so it stays in place even
                        // when the upload fails.
                        profileImage.setImageBitmap(bitmap);
                        // The upload runs on its own thread so that the network call stays off the
                        // main thread. coverPath is captured as the file to send.
                        Thread uploadImgThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                UploadImgReq uploadImgReq = new UploadImgReq();
                                uploadImgReq.setImgUrl(coverPath);
                                uploadImgReq.setToken(WealthManager.generateToken());
                                uploadImgReq.setUser_token(WealthManager.generateUserToken());
                                HttpFileUpTool.uploadImg(uploadImgReq, new HttpFileUpTool.ImageUploadListener() {
                                    @Override
                                    public void onSuccess(final String msg) {
                                        // The toast and finish are posted to the main looper, so
                                        // on success the screen shows the message and closes on
                                        // the UI thread.
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showToast(msg);
                                                finish();
                                            }
                                        });
                                        // The temp and raw files are deleted right after posting,
                                        // without waiting for the posted toast and finish to run.
                                        FileUtil.deleteTempAndRaw();
                                    }

                                    @Override
                                    public void onFailure(final String msg) {
                                        // On failure, the files are kept and the screen stays
                                        // open.
                                        ToastUtils.showToast(msg);
                                    }
                                });
                            }
                        });
                        uploadImgThread.start();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
