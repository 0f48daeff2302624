/*
 * Drives the student information screen against the seeded student record s1. open() builds the
 * screen, agrees to its notice dialog, and waits until the cb_zou button is checked to confirm the
 * record has loaded. One test saves a valid identity number with boarding chosen and reopens the
 * screen to see both shown again. The other enters a different number and checks that neither
 * field reaches the record.
 */
package com.bravalio.module_my.module.faceinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravalio.module_my.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import schoolserver.SchoolServer;

/**
 * Completing the child's information: identity number and boarding go to the student record.
 */
@RunWith(RobolectricTestRunner.class)
public class ImproveInformationActTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /**
     * Reads the seeded student s1 fresh from the store on each call, so it always reflects the
     * latest save.
     */
    private JsonObject student() {
        return server.store().byId("students", "s1");
    }

    private ImproveInformationAct open() {
        ImproveInformationAct act = Robolectric.buildActivity(ImproveInformationAct.class).setup().get();
        // Runs posted work so that the notice dialog exists before getLatestDialog() is called.
        ShadowLooper.idleMainLooper();
        // the notice about the personal data asked for comes first
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        RadioButton zou = act.findViewById(R.id.cb_zou);
        // The cb_zou button ends up checked for the seeded student once the record has loaded, so
        // that is what the helper waits for.
        SeedParent.waitFor(zou::isChecked);
        assertEquals("李明", ((TextView) act.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(zou.isChecked());
        return act;
    }

    @Test
    public void idNumberAndBoardingAreStored() {
        ImproveInformationAct act = open();
        ((EditText) act.findViewById(R.id.et_id_card)).setText("110101201501010038");
        // Choosing cb_zhu is stored as zzd 1, as the following assertions check.
        act.findViewById(R.id.cb_zhu).performClick();
        act.findViewById(R.id.tv_comfirm).performClick();
        SeedParent.waitFor(() -> "110101201501010038".equals(student().get("idCardNo").getAsString()));
        assertEquals("110101201501010038", student().get("idCardNo").getAsString());
        assertEquals(1, student().get("zzd").getAsInt());
        // Opened again, the screen shows what was stored.
        ImproveInformationAct again = Robolectric.buildActivity(ImproveInformationAct.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        RadioButton zhu = again.findViewById(R.id.cb_zhu);
        assertTrue(SeedParent.waitFor(zhu::isChecked));
        assertEquals("110101201501010038", ((EditText) again.findViewById(R.id.et_id_card)).getText().toString());
    }

    @Test
    public void aWrongIdNumberIsNotSent() {
        ImproveInformationAct act = open();
        ((EditText) act.findViewById(R.id.et_id_card)).setText("110101201501010039");
        act.findViewById(R.id.cb_zhu).performClick();
        act.findViewById(R.id.tv_comfirm).performClick();
        // The condition never holds, so this only pauses. Afterwards the record still has an empty
        // idCardNo and zzd 0, so the boarding choice was not sent either.
        SeedParent.waitFor(() -> false);
        assertEquals("", student().get("idCardNo").getAsString());
        assertEquals(0, student().get("zzd").getAsInt());
    }
}
