/*
 * Checks how ResponseUtils.isResultDataSuccess judges Retrofit responses built from JSON. Code 0
 * passes without a toast. Code 401 fails, toasts its message and clears the login data but keeps
 * privacy consent. Other codes toast their message, or a default string when it is empty. An HTTP
 * status other than 200 toasts a server tips string that names the status. Before each case,
 * ContextUtil and PreferencesUtils receive the test application.
 */
package com.ixlalor.networkrequest.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlalor.fisheryregulation.MyApplication;
import com.ixlalor.networkrequest.R;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.oneplusutils.ContextUtil;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The outcomes of ResponseUtils.isResultDataSuccess, which every screen uses to read the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class ResponseUtilsTest {

    private Application app;
    private final PreferencesUtils prefs = PreferencesUtils.getInstance();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.getInstance().init(app);
        prefs.init(app);
    }

    private static Response<BaseResponse<Object>> answer(String json) {
        // The TypeToken keeps the generic type, so data stays a plain Object; Response.success
        // wraps the result as an HTTP 200 answer.
        return Response.success(new Gson().fromJson(json, new TypeToken<BaseResponse<Object>>() {}.getType()));
    }

    @Test
    public void codeZeroIsSuccessWithoutToast() {
        assertTrue(ResponseUtils.isResultDataSuccess(answer("{\"code\":0,\"msg\":\"操作成功\",\"data\":\"x\"}")));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void code401FailsAndClearsTheSession() {
        // Consent is set before initData, and the last assert checks that the 401 path leaves it
        // in place.
        prefs.setAgreePrivacyAgreement(true);
        MyApplication.getInstance().initData();
        prefs.setLogin(true);
        prefs.setRefreshToken("token-1");
        prefs.setUserId("7");

        assertFalse(ResponseUtils.isResultDataSuccess(answer("{\"code\":401,\"msg\":\"登录已过期\"}")));

        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.isLogin());
        assertEquals("", prefs.getRefreshToken());
        assertEquals("", prefs.getUserId());
        assertTrue(prefs.isAgreePrivacyAgreement());
    }

    @Test
    public void otherCodeFailsWithItsMessageOrTheDefault() {
        prefs.setLogin(true);
        assertFalse(ResponseUtils.isResultDataSuccess(answer("{\"code\":500,\"msg\":\"商品已下架\"}")));
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        // A failing code other than 401 leaves the login flag set.
        assertTrue(prefs.isLogin());

        assertFalse(ResponseUtils.isResultDataSuccess(answer("{\"code\":1,\"msg\":\"\"}")));
        // An empty msg falls back to the network_request_fail string.
        assertEquals(app.getString(R.string.network_request_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpStatusOtherThan200FailsWithServerTips() {
        // Response.error gives status 502 and no parsed body, so the HTTP-status branch runs.
        Response<BaseResponse<Object>> error = Response.error(502, ResponseBody.create(MediaType.parse("text/plain"), "Bad Gateway"));

        assertFalse(ResponseUtils.isResultDataSuccess(error));

        String tips = ShadowToast.getTextOfLatestToast();
        // The status goes into the tips format as the string "502".
        assertEquals(String.format(app.getString(R.string.no_connect_server_tips), "502"), tips);
        assertTrue(tips.contains("502"));
    }
}
