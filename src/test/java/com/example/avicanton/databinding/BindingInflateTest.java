package com.example.avicanton.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.example.avicanton.R;
import com.example.avicanton.vm.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void layoutInflatesThroughMapperIntoImplWithViews() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.activity_login, null, false);
        assertTrue(binding instanceof ActivityLoginBindingImpl);
        assertNotNull(binding.etNumber);
        assertNotNull(binding.tvLogin);
        assertTrue(binding.setVariable(17, new LoginViewModel(app)));
    }
}
