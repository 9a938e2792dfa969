/*
 * Lets the user browse saved NFC cards in a swipeable pager, rename or delete the current card,
 * choose its cover, and write its name to a physical tag. init reads the card list from shared
 * preferences under "key_nfc_card_list" and may put a newly added card first. The pager adapter
 * then holds that list as the one working copy, and onPause saves it back. The name label and
 * cover thumbnail are refreshed from the current pager item after swipes and edits. Writing turns
 * on NFC foreground dispatch and shows a progress dialog, and onNewIntent writes the current
 * card's name to the tag that arrives.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.FormatException;
import android.nfc.NfcAdapter;
import android.nfc.tech.Ndef;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.device.bean.NfcCardBean;
import com.lanremex.dasfit.function.device.nfc.adapter.EditPagerAdapter;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.NfcTagUtils;
import com.lanremex.dasfit.view.dialog.BottomDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ys.module.toast.ToastTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EditNfcCardActivity extends BaseActivity
{
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.edit_nfc_card_pager)
    ViewPager cardPager;
    @BindView(R.id.edit_nfc_card_pager_indicator)
    DotsIndicator pagerIndicator;
    @BindView(R.id.edit_nfc_card_name_tv)
    TextView nameTv;
    @BindView(R.id.edit_nfc_card_cover_img)
    ImageView coverImg;

    /**
     * Holds the card list for the whole screen; every edit changes getList() in place, and onPause
     * saves that same list object.
     */
    private EditPagerAdapter editPagerAdapter;

    private EditText inputNameEt;
    private AlertDialog alertDialog;


    /**
     * Bound to the main looper, so writeEndRun and its delayed dismissal touch views on the UI
     * thread; onDestroy clears everything still queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private NfcAdapter mNfcAdapter;
    /**
     * Tech list passed to foreground dispatch, so an ACTION_TECH_DISCOVERED intent is only
     * delivered for tags that support Ndef.
     */
    private final String[][] techListsArray = {{Ndef.class.getName()}};

    /**
     * True from a write tap until the write dialog is closed or the success delay ends; onResume
     * reads it to turn dispatch back on after onPause turned it off.
     */
    private boolean isWriting = false;

    @Override
    protected int setLayoutId()
    {
        return R.layout.activity_edit_nfc_card;
    }

    @Override
    protected void init()
    {
        //titlebar设置
        titleBar.setTitle(getString(R.string.nfc_my_key), ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setRightImage(R.mipmap.icon_nfc_delete);
        // Delete confirmation for the card on the current pager page; cancelling only dismisses
        // the dialog.
        titleBar.setmRightImageCallback(v -> new QMUIDialog.MessageDialogBuilder(EditNfcCardActivity.this)
                .setTitle(R.string.hint_text)
                .setMessage(getString(R.string.msg_delete_nfc_card))
                .addAction(R.string.cancenl, (dialog, which) -> dialog.dismiss())
                .addAction(R.string.text_delete, (dialog, which) ->
                {
                    dialog.dismiss();
                    ToastTool.showNormalShort(this, R.string.dial_delete_success);
                    // Removes by the pager's current index. The labels are read after
                    // notifyDataSetChanged, so they use whatever index the pager holds once the
                    // adapter has shrunk.
                    editPagerAdapter.getList().remove(cardPager.getCurrentItem());
                    // Removing the only card leaves nothing to show, so the screen closes; onPause
                    // still runs and saves the now empty list.
                    if (editPagerAdapter.getCount() == 0)
                    {
                        finish();
                        return;
                    }
                    editPagerAdapter.notifyDataSetChanged();
                    nameTv.setText(editPagerAdapter.getList().get(cardPager.getCurrentItem()).getCardName());
                    coverImg.setImageResource(editPagerAdapter.getList().get(cardPager.getCurrentItem()).getCoverImgTiny());
                }).create().show());

        //设置背景
        view.setBackgroundResource(R.color.bg_page_main_light);

        //获得NfcAdapter
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);

        //获取Nfc卡片列表数据
        List<NfcCardBean> list = SpUtils.getShareData("key_nfc_card_list", new TypeToken<List<NfcCardBean>>()
        {
        }.getType());
        // Nothing stored yet, as on first use, starts from an empty list.
        if (list == null)
        {
            list = new ArrayList<>();
        }
        //如果是添加的卡
        if (getIntent().getBooleanExtra("isAddCard", false))
        {
            // A newly added card is inserted at index 0 with the default access-card name and the
            // intent's "tagId"; it is stored only at the next onPause.
            list.add(0, new NfcCardBean(getString(R.string.nfc_access_card), 0, getIntent().getStringExtra("tagId")));
        }
        editPagerAdapter = new EditPagerAdapter(this, list);
        //卡片间距
        cardPager.setPageMargin(QMUIDisplayHelper.dp2px(this, 8));
        //设置adapter
        cardPager.setAdapter(editPagerAdapter);

        //将指示器和Pager关联起来
        pagerIndicator.setViewPager(cardPager);

        //监听卡片滑动
        cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Keeps the label and thumbnail in step with the card swiped to.
                nameTv.setText(editPagerAdapter.getList().get(position).getCardName());
                coverImg.setImageResource(editPagerAdapter.getList().get(position).getCoverImgTiny());
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        //初始化界面
        nameTv.setText(editPagerAdapter.getList().get(0).getCardName());
        coverImg.setImageResource(editPagerAdapter.getList().get(0).getCoverImgTiny());
        //设置当前显示
        cardPager.setCurrentItem(getIntent().getIntExtra("value", 0), false);
    }


    @OnClick({R.id.edit_nfc_card_name_rl, R.id.edit_nfc_card_cover_rl, R.id.edit_nfc_card_write_tv})
    public void onClick(View view)
    {
        //设置名称
        if (view.getId() == R.id.edit_nfc_card_name_rl)
        {
            showInputNameDialog();
        }
        //设置封面
        else if (view.getId() == R.id.edit_nfc_card_cover_rl)
        {
            // Request code 100 is the one onActivityResult checks; the current card's cover value
            // is passed along.
            showActivityForResult(SelectCoverActivity.class, 100, editPagerAdapter.getList().get(cardPager.getCurrentItem()).getCover());
        }
        //写入
        else if (view.getId() == R.id.edit_nfc_card_write_tv)
        {
            // getDefaultAdapter returns null on a device without NFC, so the write is refused
            // before any dispatch call.
            if (mNfcAdapter == null)
            {
                ToastTool.showNormalLong(this, getString(R.string.nfc_not_support));
                return;
            }
            // The flag is set before dispatch is enabled, so a pause and resume while the dialog
            // is open re-arms dispatch.
            isWriting = true;
            enableNfc();
            showWriteDialog();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Foreground dispatch only works while the activity is resumed and onPause disables it, so
        // an unfinished write must enable it again here.
        if (isWriting)
        {
            enableNfc();
        }
    }

    private void enableNfc()
    {
        // Relaunches this same activity with SINGLE_TOP, so the tag arrives in onNewIntent rather
        // than in a new instance; from Android 12 (S) an explicit mutability flag is required, and
        // FLAG_MUTABLE lets the system add the tag extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        // Listens for both tag and tech discovery; techListsArray limits tech matches to Ndef
        // tags.
        mNfcAdapter.enableForegroundDispatch(this, pendingIntent, new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)}, techListsArray);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        if (intent != null)
        {
            String action = intent.getAction();
            // Only TECH_DISCOVERED intents start a write; TAG_DISCOVERED ones do nothing here.
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action))
            {
                try
                {
                    // Writes the name of the card on the current page at the moment the tag
                    // arrives, not when write was tapped.
                    NfcTagUtils.writeNFCToTag(editPagerAdapter.getList().get(cardPager.getCurrentItem()).getCardName(), intent);
                    // Posted only when the write completes. On an exception the dialog keeps its
                    // in-progress state so the tag can be presented again.
                    handler.post(writeEndRun);
                } catch (IOException | FormatException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * First shows the success text and icon, then after 500 ms clears isWriting and closes the
     * dialog. The null checks cover a run before showWriteDialog has inflated the views.
     */
    private final Runnable writeEndRun = new Runnable()
    {
        @Override
        public void run()
        {
            if (writeStatesTv != null)
            {
                writeStatesTv.setText(R.string.contact_synchronize_success);
            }
            if (writeStatesImg != null)
            {
                writeStatesImg.setImageResource(R.mipmap.icon_nfc_write_complete);
            }

            // The 500 ms pause keeps the success state visible before the dialog closes.
            handler.postDelayed(() ->
            {
                isWriting = false;
                //关闭弹框
                if (writeDialog != null && writeDialog.isShowing())
                {
                    writeDialog.dismiss();
                }
            }, 500);
        }
    };

    /**
     * Views of the write dialog, found once when it is first built and reused on every later
     * showing.
     */
    private TextView writeStatesTv;
    private ImageView writeStatesImg;
    private BottomDialog writeDialog;

    private void showWriteDialog()
    {
        // Built once; later calls only reset the dialog to its in-progress state.
        if (writeDialog == null)
        {
            //获取写入弹框布局
            View view = getLayoutInflater().inflate(R.layout.dialog_nfc_write, null);
            //找到需要的控件
            writeStatesTv = view.findViewById(R.id.dialog_nfc_write_title_tv);
            writeStatesImg = view.findViewById(R.id.dialog_nfc_write_states_img);
            // Close button ends write mode and removes a queued writeEndRun so it does not run
            // after the dialog is closed.
            view.findViewById(R.id.dialog_nfc_write_close_img).setOnClickListener(view1 ->
            {
                isWriting = false;
                //关闭弹框
                if (writeDialog != null && writeDialog.isShowing())
                {
                    handler.removeCallbacks(writeEndRun);
                    writeDialog.dismiss();
                }
            });
            //创建提示框
            writeDialog = new BottomDialog.Builder(this, false)
                    .setContentView(view)
                    .setBackground(R.drawable.shape_my_bg_device_light)
                    .setPadding(QMUIDisplayHelper.dp2px(this, 22))
                    .setCancelable(false)
                    .build();
        }

        // Reset on every showing because an earlier success left the completion text and icon in
        // place.
        writeStatesTv.setText(R.string.text_synchronizing);
        Glide.with(writeStatesImg).load(R.drawable.img_nfc_writing).into(writeStatesImg);
        writeDialog.show();
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        // Dispatch is turned off on every pause; the null check covers devices without NFC.
        if (mNfcAdapter != null)
        {
            mNfcAdapter.disableForegroundDispatch(this);
        }

        //存储数据
        SpUtils.saveJsonData("key_nfc_card_list", editPagerAdapter.getList());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any result that carries data sets the cover from
        // "selectedIndex", which is 0 when that extra is missing.
        if (requestCode == 100 && data != null)
        {
            editPagerAdapter.getList().get(cardPager.getCurrentItem()).setCover(data.getIntExtra("selectedIndex", 0));
            coverImg.setImageResource(editPagerAdapter.getList().get(cardPager.getCurrentItem()).getCoverImgTiny());
            //通知数据改变
            editPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示输入名称的弹框
     */
    private void showInputNameDialog()
    {
        // Built once, so inputNameEt and the button handlers always refer to this one dialog.
        if (alertDialog == null)
        {
            //获取修改名称的弹框
            View view = getLayoutInflater().inflate(R.layout.dialog_nfc_input_name, null);
            //找到需要的控件
            //输入框
            inputNameEt = view.findViewById(R.id.nfc_input_name_edit_text);
            //取消按钮
            view.findViewById(R.id.nfc_input_name_cancel_tv).setOnClickListener(v ->
            {
                hideInputMethod();
                alertDialog.dismiss();
            });
            //确定按钮
            view.findViewById(R.id.nfc_input_name_confirm_tv).setOnClickListener(v ->
            {
                //判空
                String trim = inputNameEt.getText().toString();
                // The text is not trimmed, so only a zero-length entry is rejected; a name of
                // spaces is accepted.
                if (TextUtils.isEmpty(trim))
                {
                    ToastTool.showNormalShort(this, R.string.input_content_text);
                    return;
                }
                //修改名称
                nameTv.setText(trim);
                editPagerAdapter.getList().get(cardPager.getCurrentItem()).setCardName(trim);
                //通知数据改变
                editPagerAdapter.notifyDataSetChanged();
                hideInputMethod();
                alertDialog.dismiss();
            });

            // The window padding and transparent background are cleared so the inflated layout
            // alone draws the dialog's frame.
            alertDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false)
                    .create();
            Window window = alertDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Prefilled from the label, which shows the current card's name.
        inputNameEt.setText(nameTv.getText().toString());
        alertDialog.show();
    }

    /**
     * 隐藏输入法
     */
    private void hideInputMethod()
    {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
        {
            // Uses the input field's window token; the field exists because only the name dialog's
            // buttons call this method.
            inputMethodManager.hideSoftInputFromWindow(inputNameEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy()
    {
        // Drops a pending writeEndRun and its delayed dismissal so neither runs on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
