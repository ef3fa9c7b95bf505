/*
 * Builds and immediately shows a title-less dialog that hosts a Captcha view from the
 * dialog_captcha layout, so creating an instance is enough to show it. Tapping outside the dialog
 * closes it. The listener's onPassed is called only from the c override, after that override has
 * dismissed the dialog.
 */
package com.ixrirel.qbag.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import com.ixrirel.qbag.R;

import com.luozm.captcha.Captcha;

public class CaptchaDialog {
    Dialog dialog;
    CaptchaPassedListener listener;
    private Captcha captcha;

    public interface CaptchaPassedListener{
        void onPassed();
    }

    public CaptchaDialog(Context context,CaptchaPassedListener listener) {
        this.listener = listener;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_captcha, null);
        dialog = new Dialog(context, R.style.dialog_share);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(dialogView);

        captcha = dialogView.findViewById(R.id.captcha);
        captcha.r(true);
        captcha.setMaxFailedCount(10);
        // 验证码效验结果及事件监听
        captcha.setCaptchaListener(new Captcha.f_2() {

            @Override
            public String a(int failCount) {
                // Returns the failure text with the count appended, e.g. a failCount of 3 gives
                // "验证失败,已失败3次".
                return "验证失败,已失败" + failCount + "次";
            }

            @Override
            public String c(long countTime) {
                // The dialog closes before onPassed runs; with a null listener it only closes.
                dialog.dismiss();
                if (listener != null) {
                    CaptchaDialog.this.listener.onPassed();
                }
                return "验证通过,耗时" + countTime + "毫秒";
            }

            @Override
            public String b() {
                // Returns text saying that verification failed and the account is locked.
                return "验证失败,帐号已封锁";
            }
        });

        dialog.show();

    }
}
