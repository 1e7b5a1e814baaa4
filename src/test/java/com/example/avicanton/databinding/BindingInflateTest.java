/*
 * Inflates the login layout through DataBinding and checks that it produces the generated Impl
 * class with its views and accepts a LoginViewModel as its variable. It also builds an
 * ImageTextLayout from attributes that set only its text, and expects that text in black.
 */
package com.example.avicanton.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.vm.LoginViewModel;
import com.example.avicanton.widget.ImageTextLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void layoutInflatesThroughMapperIntoImplWithViews() {
        Application app = RuntimeEnvironment.getApplication();
        // With a null parent and attachToRoot false, the binding is inflated detached; the
        // instanceof check shows which generated class the mapper picked.
        ActivityLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.activity_login, null, false);
        assertTrue(binding instanceof ActivityLoginBindingImpl);
        assertNotNull(binding.etNumber);
        assertNotNull(binding.tvLogin);
        LoginViewModel viewModel = new LoginViewModel(app);
        // setVariable returns true only when the layout declares a variable with that BR id, so
        // this shows loginViewModel is bound.
        assertTrue(binding.setVariable(BR.loginViewModel, viewModel));
        viewModel.needRefreshData(); // before anything observes its refresh event
    }

    @Test
    public void imageTextLayoutWithoutATextColourInflatesWithBlackText() {
        // The attribute set holds nothing but the text, so the colour comes from the widget's
        // default.
        ImageTextLayout layout = new ImageTextLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.text, "text").build());
        assertEquals("text", layout.getTextView().getText().toString());
        assertEquals(Color.BLACK, layout.getTextView().getCurrentTextColor());
    }
}
