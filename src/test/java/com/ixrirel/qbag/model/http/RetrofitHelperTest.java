package com.ixrirel.qbag.model.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.di.component.AppComponent;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app's requests as the program builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitHelperTest {
    private static final String MOBILE = "13812345678";
    @Rule
    public final Host host = new Host();

    @Test
    public void phoneAndSmsLoginThenTheIndexWithTheToken() throws Exception {
        List<Object> got = new ArrayList<>();
        AppComponent app = App.buildAppComponent();
        UserPresenter presenter = new UserPresenter(app.getRetrofitHelper(), app.getRealmHelper());
        presenter.attachView(new MyInfoView() {
            @Override
            public void showLogInfo(LogInfo logInfo) {
                // as the login screen does: the session keeps the login, whose token goes with every request
                App.getInstance().setLogInfo(logInfo);
                got.add(logInfo);
            }

            @Override
            public void onSuccess() {
                got.add("code sent");
            }

            @Override
            public void onSuccess(Object result) {
                got.add(result);
            }

            @Override
            public void showError(String msg) {
                got.add(msg);
            }

            @Override
            public void showBanner(Show show) {
            }

            @Override
            public void showVersion(VerSion verSion) {
            }

            @Override
            public void showLoading(String msg) {
            }

            @Override
            public void cancelLoading() {
            }

            @Override
            public void showMsg(String msg) {
            }
        });

        presenter.loadIndex();
        Host.waitFor(() -> got.size() == 1);
        assertEquals("401", got.get(0));

        presenter.sendVerifyCode(MOBILE, AppConfig.loginTag);
        Host.waitFor(() -> got.size() == 2);
        assertEquals("code sent", got.get(1));

        presenter.login(MOBILE, host.app.smsCode(MOBILE));
        Host.waitFor(() -> got.size() == 3);
        assertTrue(((LogInfo) got.get(2)).isRegister());

        presenter.loadIndex();
        Host.waitFor(() -> got.size() == 4);
        IndexBean index = (IndexBean) got.get(3);
        assertEquals(1, index.getCurLevel().getLevel());
        assertEquals(1, index.getDifferBag());
        assertEquals(MOBILE, index.getShopInfo().getPhone());
    }
}
