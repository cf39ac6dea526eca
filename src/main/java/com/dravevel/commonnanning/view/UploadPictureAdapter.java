/*
 * Drives a grid of picture cells where the last cell adds a picture and every other cell shows an
 * uploaded one. Tapping the add cell starts the picker with requestCode, and the host forwards the
 * result to onActivityResult. That method reads the picked content, posts it as a multipart upload
 * and, on success, appends the returned URL and redraws through show. Every change rebuilds the
 * shared items list from getPictures, so the add cell is dropped and re-added at the end, and only
 * while fewer than max pictures are held.
 */
package com.dravevel.commonnanning.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.common.URLConstant;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.UploadEntity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 表单里的图片格子（投诉、写评论、意见反馈、在线留言）：最后一格是"添加图片"，点它从相册选一张，选好即上传到文件服务器；
 * 点已上传的图片把它去掉。所在页面要把 onActivityResult 转给 {@link #onActivityResult}。
 * 单张图片（头像）用 {@link #pick} 和 {@link #upload}。
 */
public class UploadPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Activity activity;
    /**
     * Upper bound on uploaded pictures; once it is reached, show leaves out the add cell so no
     * more can be picked.
     */
    private final int max;
    /**
     * Tells this adapter's picker result apart from the host's other results; two adapters on one
     * page need different codes.
     */
    private final int requestCode;
    /** 适配器的数据：已上传图片的地址，不足 max 张时末尾多一个 "" 作为添加格子 */
    private final List<String> items;

    public UploadPictureAdapter(Activity activity, int max, int requestCode) {
        this(activity, max, requestCode, new ArrayList<String>());
    }

    /**
     * The same list object goes to the base adapter and is kept as items, so every clear and add
     * in show changes what the RecyclerView renders; it starts holding only the add cell.
     */
    private UploadPictureAdapter(Activity activity, int max, int requestCode, List<String> items) {
        super(R.layout.item_upload_picture, items);
        this.activity = activity;
        this.max = max;
        this.requestCode = requestCode;
        this.items = items;
        items.add("");
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView image = helper.getView(R.id.iv_upload_picture);
        // The empty string marks the add cell; any other item is a picture URL.
        if (item.isEmpty()) {
            image.setImageResource(R.mipmap.upload_add_picture);
        } else {
            GlideUtils.loadImage(activity, image, item, R.mipmap.common_img_fail_h158);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this cell's string, so a tap on the add cell opens the
                // picker and a tap on a picture removes it.
                if (item.isEmpty()) {
                    pick(activity, requestCode);
                } else {
                    List<String> pictures = getPictures();
                    // Removes by value, so with the same URL uploaded twice a tap drops the first
                    // copy, e.g. [a, b, a] becomes [b, a].
                    pictures.remove(item);
                    show(pictures);
                }
            }
        });
    }

    /** 已上传图片的地址 */
    public List<String> getPictures() {
        // Filters out the add cell and returns a fresh list that callers may change without
        // touching the adapter.
        ArrayList<String> pictures = new ArrayList<>();
        for (String item : items) {
            if (!item.isEmpty()) {
                pictures.add(item);
            }
        }
        return pictures;
    }

    /** 已上传图片的地址，用逗号连接；没有图片时为 null（不提交） */
    public String getPictureString() {
        StringBuilder builder = new StringBuilder();
        for (String picture : getPictures()) {
            // The comma goes only between pictures, so [a, b] plus the add cell gives "a,b".
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(picture);
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    private void show(List<String> pictures) {
        items.clear();
        items.addAll(pictures);
        // With max 3, two pictures give [a, b, ""], and three give [a, b, c] with no add cell
        // until one is removed.
        if (pictures.size() < max) {
            items.add("");
        }
        notifyDataSetChanged();
    }

    /**
     * 相册返回的图片：读出内容上传，返回的地址加进格子里
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are left for the host to handle.
        if (requestCode != this.requestCode) {
            return;
        }
        upload(activity, resultCode, data, new DefaultObserver<UploadEntity>() {
            @Override
            public void onSuccess(BaseResponse<UploadEntity> response) {
                // Rebuilt from the list current when the response arrives, so pictures removed
                // while the upload ran stay removed.
                List<String> pictures = getPictures();
                pictures.add(response.getData().getUrl());
                show(pictures);
            }
        });
    }

    /** 打开相册选一张图片，选好后回到 activity 的 onActivityResult */
    public static void pick(Activity activity, int requestCode) {
        // ACTION_GET_CONTENT with an image type lets any installed picker answer; the chosen
        // content Uri comes back as the result Intent's data.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 相册返回的图片（没选时什么也不做）：读出内容上传到文件服务器，上传后的地址交给 observer
     */
    public static void upload(Activity activity, int resultCode, Intent data, DefaultObserver<UploadEntity> observer) {
        // A cancelled pick, or a result without a content Uri, returns before any read or request,
        // and the observer is never called.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        byte[] bytes;
        try {
            // The whole picture is read into memory on the caller's thread; only the network
            // request below runs on the io scheduler.
            InputStream in = activity.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            ToastUtils.showShort("读取图片失败");
            return;
        }
        // The Uri's last path segment becomes the uploaded file name; picture.jpg is used when the
        // Uri has none.
        String name = uri.getLastPathSegment() == null ? "picture.jpg" : uri.getLastPathSegment();
        // Sent as the multipart field named file; the server's reply reaches the observer on the
        // main thread.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name,
                RequestBody.create(MediaType.parse("image/*"), bytes));
        RetrofitHelper.getApiService()
                .uploadFile(URLConstant.FILE_UPLOAD, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
