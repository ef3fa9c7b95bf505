/*
 * Shows a bottom-anchored dialog that holds an invite poster: a title, an avatar, the invite code
 * and a QR code for the registration link. The user can share a snapshot of the poster layout to a
 * WeChat chat or timeline, or save it as a picture. Callers fill the poster through setTitle,
 * loadAvatar and showInvite, and showInvite must run before a save because it sets the invite code
 * that names the file. Saving runs checkPermissionAndSave, then saveBitmap, which writes the
 * snapshot on an io thread to the app's external Pictures folder, then addToGallery, which
 * publishes it to the system gallery. saveBitmap casts the context to BaseActivity, so the context
 * must be one.
 */
package com.ixrirel.qbag.ui.view;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixrirel.qbag.R;

import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.util.QrCodeUtil;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.util.BitmapUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.ToastUtil;
import com.ixrirel.qbag.util.WXShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.yanzhenjie.permission.Action;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;

public class PosterShareDialog {
    Dialog dialog;
    private Context context;
    private ImageView avatarView, qrCodeView;
    private TextView titleView, inviteCodeView;
    private String inviteCode;
    private LinearLayout posterLayout;

    public interface PosterShareCallback {
    }

    public PosterShareDialog(Context context, PosterShareCallback callback) {
        this.context = context;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_poster_share, null);
        dialog = new Dialog(context, R.style.dialog_share);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Clearing the decor padding lets the full-width setting below reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);  //设置重力
        Display display = window.getWindowManager().getDefaultDisplay();
        // The height is the display height minus 64 pixels and the width is the full display
        // width, e.g. a 1080x1920 display gives a 1080x1856 window pinned to the bottom.
        wl.height = display.getHeight() - 64; //设置高度
        wl.width = display.getWidth();
        window.setAttributes(wl);

        LinearLayout shareToFriend = dialogView.findViewById(R.id.btn_share_friend);
        LinearLayout shareToTimeline = dialogView.findViewById(R.id.btn_share_timeline);
        LinearLayout shareToSave = dialogView.findViewById(R.id.btn_save);

        ImageView closeBtn = dialogView.findViewById(R.id.btn_close);
        titleView = dialogView.findViewById(R.id.tv_my_title);
        inviteCodeView = dialogView.findViewById(R.id.tv_my_invite_code);
        avatarView = dialogView.findViewById(R.id.iv_avatar);
        qrCodeView = dialogView.findViewById(R.id.zxing_qr_code);
        posterLayout = dialogView.findViewById(R.id.layout_bg);
        LinearLayout layout = dialogView.findViewById(R.id.layout);
        int count = layout.getChildCount();
        // A click on the outer container closes the dialog through dismiss, which checks for a
        // null dialog.
        ClickHelper.setOnDebouncedClick(layout, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                dismiss();
            }
        });

        ClickHelper.setOnDebouncedClick(shareToFriend, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // The poster is captured before dismissing. WXSceneSession sends the image to a
                // single chat.
                Bitmap posterBitmap = BitmapUtil.getViewBitmap(posterLayout);
                dialog.dismiss();
                WXShare wxShare = new WXShare(context);
                wxShare.shareImage(posterBitmap, SendMessageToWX.Req.WXSceneSession);
            }
        });

        ClickHelper.setOnDebouncedClick(shareToTimeline, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Here the dialog is dismissed before the snapshot is taken. WXSceneTimeline posts
                // the image to the timeline.
                dialog.dismiss();
                Bitmap posterBitmap = BitmapUtil.getViewBitmap(posterLayout);
                WXShare wxShare = new WXShare(context);
                wxShare.shareImage(posterBitmap, SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        ClickHelper.setOnDebouncedClick(shareToSave, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // The file is named after the invite code, e.g. the code AB12 gives AB12.jpg. If
                // showInvite has not run, inviteCode is null and the name becomes null.jpg.
                String fileName = inviteCode + ".jpg";
                checkPermissionAndSave(fileName);
                // The dialog closes at once, and the permission prompt and the save finish after
                // it.
                dialog.dismiss();
            }
        });
        ClickHelper.setOnDebouncedClick(closeBtn, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });

    }

    // 授权存储设备
    private void checkPermissionAndSave(String fileName) {
        // The first Action handler saves. The second opens this app's details page in system
        // settings, and it needs NEW_TASK because context may not be an Activity.
        com.yanzhenjie.permission.AndPermission.with(context)
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        saveBitmap(fileName);
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        })
                .start();
    }

    /**
     * Looks the type up from the file name's extension in the JDK's built-in table, e.g.
     * poster.jpg maps to image/jpeg. An unknown extension yields null, which addToGallery passes
     * on unchanged.
     */
    public static String getMimeType(File file) {
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        return filenameMap.getContentTypeFor(file.getName());
    }

    // 执行保存图片
    private void saveBitmap(String fileName) {
        // getExternalFilesDir can return null. The NullPointerException that follows is thrown
        // inside the emitter's try block and reported through onError.
        File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        ((BaseActivity) context).showLoading("图片保存中");
        // The snapshot is taken here on the calling thread, so the view is read before the work
        // moves to the io scheduler.
        Bitmap posterBitmap = BitmapUtil.getViewBitmap(posterLayout);
        Observable.create((ObservableEmitter<String> emitter) -> {
            try {
                if (posterBitmap != null) {
                    // Success emits the folder path. A failed write, a null snapshot or an
                    // exception emits an error instead, so the emitter sends exactly one signal.
                    boolean result = BitmapUtil.saveToFile(posterBitmap, picturesDir.getAbsolutePath(), fileName);
                    if (result) {
                        emitter.onNext(picturesDir.getAbsolutePath());
                    } else {
                        emitter.onError(new Throwable("保存海报"));
                    }
                } else {
                    DebugLog.logDebug("获取海报图片失败");
                    emitter.onError(new Throwable("获取海报"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // The emitter never calls onComplete, so on success the loading indicator
                        // is cancelled here.
                        DebugLog.logDebug(s);
                        ((BaseActivity) context).cancelLoading();
                        //通知图库更新
                        try {
                            // Rebuilds the saved file's path from the same directory and name that
                            // the write used.
                            File imageFile = new File(picturesDir.getAbsolutePath(), fileName);
                            addToGallery(imageFile);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A gallery failure is routed to this observer's own onError, which
                            // cancels loading again and shows the failure toast.
                            onError(new Throwable(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        ((BaseActivity) context).cancelLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        ((BaseActivity) context).cancelLoading();
                        showToast("图片保存失败" + e.getMessage());

                    }
                });
    }

    /**
     * Messages are posted with runOnUiThread, so callbacks on any thread can use this method. A
     * null context, or one that is not a BaseActivity, drops the message.
     */
    private void showToast(String message) {
        if (context == null) {
            return;
        }

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new ToastUtil(context).showDefault(message);
                }
            });
        }
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * On Android Q and later, copies the file's bytes into a new MediaStore image whose relative
     * path is DCIM. Earlier versions ask the media scanner to index the file where it lies.
     */
    public void addToGallery(File file) {
        String mimeType = getMimeType(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String fileName = file.getName();
            DebugLog.logDebug("fileName:" + fileName);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            ContentResolver contentResolver = context.getContentResolver();
            // insert returns null when the provider does not create the row; the method then shows
            // a toast and stops without copying.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                String errorMessage = "图片保存失败:图片存储位置错误";
                showToast(errorMessage);
                return;
            }
            try (OutputStream os = contentResolver.openOutputStream(uri);
                 FileInputStream in = new FileInputStream(file)) {
                // FileUtils.copy exists only from API 29, which the Q check above guarantees.
                FileUtils.copy(in, os);
                in.close();
                os.close();
                showToast("图片已保存本地");
            } catch (IOException e) {
                String errorMessage = "图片保存失败：" + e.getMessage();
                showToast(errorMessage);
                e.printStackTrace();
            }
        } else {
            String path = file.getPath();
            String[] paths = new String[]{path};
            String[] mimeTypes = new String[]{mimeType};
            // The success toast is shown from the scan callback, whatever uri the callback
            // receives.
            MediaScannerConnection.scanFile(context, paths, mimeTypes, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    showToast("图片已保存本地");
                }
            });

        }
    }

    public void showInvite(String invite_code) {
        // Storing inviteCode here is what gives the save button its file name.
        inviteCode = invite_code;
        inviteCodeView.setText(invite_code);
        Drawable avatar = context.getDrawable(R.mipmap.ic_launcher);
        BitmapUtil.drawableToBitmap(avatar);
        // The QR code encodes AppConfig.registerUrl with the code as a query parameter, e.g. the
        // code AB12 appends ?invite_code=AB12.
        String url = AppConfig.registerUrl + "?invite_code=" + inviteCode;
        Bitmap qrCodeBitmap = QrCodeUtil.createQrCode(url, 200);
        qrCodeView.setImageBitmap(qrCodeBitmap);

    }

    public void loadAvatar(String url) {
        ImageLoader.loadImage(context, url, avatarView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
