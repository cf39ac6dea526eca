/*
 * Calls the app's API service directly and blocks on its first emission. The first test checks
 * that a request reaches the server and its paged response parses; the second checks that the
 * token check answers according to the token held in preferences.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.RangeScenicBean;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;

import java.util.List;

public class ApiJobsTest extends JobTest {

    @Test
    public void aCallThroughTheServiceReachesTheServerAndParses() {
        BaseResponse<RangeScenicBean> r = RetrofitHelper.getApiService()
                .childScenryListByDistance("95.1810", "36.8050", 1).blockingFirst();
        assertEquals(0, r.getCode());
        List<RangeScenicBean> spots = r.getDatas();
        assertTrue(spots.size() > 0);
        // The returned rows may be fewer than the page total, but never more.
        assertTrue(r.getPage().getTotal() >= spots.size());
    }

    @Test
    public void theTokenCheckAnswersByTheStoredToken() {
        // The stored token changes between calls and the answer follows it: code 2 for an unknown
        // token, 0 for a valid one.
        SPUtils.getInstance().put("token", "wrong");
        assertEquals(2, RetrofitHelper.getApiService().checkToken().blockingFirst().getCode());
        SPUtils.getInstance().put("token", "token-13800000001");
        assertEquals(0, RetrofitHelper.getApiService().checkToken().blockingFirst().getCode());
    }
}
