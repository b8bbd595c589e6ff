/*
 * Robolectric tests check the ids in R$drawable against the packaged resources: each public
 * field's id must resolve back to an entry of the same name and load a drawable, and two ids set
 * on an ImageView must give the expected drawable types.
 */
package com.flyco.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.VectorDrawable;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RDrawableTest {

    @Test
    public void eachIdNamesItsDrawableInThePackagedTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Field field : R$drawable.class.getFields()) {
            // getInt(null) reads the value without an instance, so each field must be static; the
            // field name is also the assertion message, so a failure names the entry.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(field.getName(), context.getDrawable(id));
        }
    }

    @Test
    public void imageViewShowsTheDrawableOfTheId() {
        ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
        imageView.setImageResource(R$drawable.mtrl_ic_error);
        // The first id must load as a VectorDrawable, while the next id must load as a
        // NinePatchDrawable.
        assertTrue(imageView.getDrawable() instanceof VectorDrawable);
        imageView.setImageResource(R$drawable.abc_ab_share_pack_mtrl_alpha);
        assertTrue(imageView.getDrawable() instanceof NinePatchDrawable);
    }
}
