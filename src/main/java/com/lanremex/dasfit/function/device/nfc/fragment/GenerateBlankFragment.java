package com.lanremex.dasfit.function.device.nfc.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.function.device.nfc.activity.EditNfcCardActivity;

import java.util.Arrays;
import java.util.Random;

/**
 * 生成空白卡：生成随机卡号，之后进入编辑界面添加该卡
 */
public class GenerateBlankFragment extends BaseFragment {

    @BindView(R.id.generate_blank_img)
    ImageView generateImg;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_generate_blank;
    }

    @Override
    protected void init() {
        Glide.with(this).load(R.drawable.img_nfc_writing).into(generateImg);
    }

    /**
     * Called right after the fragment is committed, so the work runs later on the main looper,
     * when the fragment is attached.
     */
    public void startGenerate() {
        handler.postDelayed(generateRun, 2000);
    }

    /**
     * The id takes the same form as a read tag's, Arrays.toString of its bytes.
     */
    private final Runnable generateRun = () -> {
        byte[] tagId = new byte[4];
        new Random().nextBytes(tagId);
        Intent intent = new Intent(mActivity, EditNfcCardActivity.class);
        intent.putExtra("isAddCard", true);
        intent.putExtra("tagId", Arrays.toString(tagId));
        startActivity(intent);
        mActivity.finish();
    };

    @Override
    public void onDestroy() {
        handler.removeCallbacks(generateRun);
        super.onDestroy();
    }
}
