/*
 * Shows one activity-level data record in a form and sends it for saving. When the "type" extra is
 * "1", it fills four text views from the serializable "recordsEntity" extra; otherwise it starts
 * from an empty ActivityLevelData. The energy name and unit can be replaced by picking an entry in
 * EnergyNameSelectActivity under request code 1002. OK copies the four views back into the held
 * object and passes it to the view model. A true mSuccess value then closes the screen with
 * RESULT_OK.
 */
package com.example.avicanton.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityHorizontalDetailsBinding;
import com.example.avicanton.entity.ActivityLevelData;
import com.example.avicanton.entity.EnergyEntity;
import com.example.avicanton.vm.HorizontalDetailsViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.weldevel.mvvmsmart.utils.ToastUtils;

public class HorizontalDetailsActivity extends BaseActivity<ActivityHorizontalDetailsBinding, HorizontalDetailsViewModel> {
    private StatusBarColorManager mStatusBarColorManager;
    /**
     * Starts as a fresh instance, so OK still has an object to fill when no record was passed. For
     * type "1" it is replaced by the deserialized extra.
     */
    private ActivityLevelData activityLevelData = new ActivityLevelData();

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
    }

    @Override
    public void initData() {
        super.initData();
        //返回
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        String levelDataType = getIntent().getStringExtra("type");
        // Only the value "1" prefills the form; any other value leaves the views as the layout
        // defines them.
        if (levelDataType.equals("1")) {
            activityLevelData = (ActivityLevelData) getIntent().getSerializableExtra("recordsEntity");
            // Concatenating with "" turns each getter result into text, so a null field appears as
            // the word null.
            binding.tvDataSources.setText("" + activityLevelData.getDataSources());
            binding.tvEnergyName.setText("" + activityLevelData.getEnergyName());
            binding.tvLevelData.setText("" + activityLevelData.getLevelData());
            binding.tvUnit.setText("" + activityLevelData.getUnit());
        }

        binding.tvOk.setSelected(true);
        binding.tvOk.setOnClickListener(v -> {
            // Disabling the button blocks repeated submits while the request runs. The mSuccess
            // observer turns it back on for both true and false.
            binding.tvOk.setEnabled(false);
            showDialog();
            activityLevelData.setDataSources(binding.tvDataSources.getText().toString());
            activityLevelData.setEnergyName(binding.tvEnergyName.getText().toString());
            activityLevelData.setLevelData(binding.tvLevelData.getText().toString());
            activityLevelData.setUnit(binding.tvUnit.getText().toString());
            viewModel.setEdit(activityLevelData);
        });

        viewModel.mSuccess.observe(this,aBoolean -> {
            binding.tvOk.setEnabled(true);
            if (aBoolean){
                ToastUtils.showShort("恭喜您，密码修改成功");
                // RESULT_OK tells the calling screen the edit went through; the empty Intent
                // carries no data.
                setResult(RESULT_OK,new Intent());
                finish();
            }
        });

        //选择能源名称
        binding.tvEnergyName.setOnClickListener(v->{
            startActivityForResult(new Intent(this, EnergyNameSelectActivity.class),1002);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a non-null result Intent is read, and resultCode is not checked, so any returned
        // Intent for 1002 updates the name and unit.
        if (intent != null) {
            switch (requestCode) {
                case 1002:
                    EnergyEntity.RecordsDTO recordsDTO = (EnergyEntity.RecordsDTO) intent.getSerializableExtra("recordsEntity");
                    binding.tvEnergyName.setText("" + recordsDTO.getEnergyName());
                    binding.tvUnit.setText("" + recordsDTO.getUnit());
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_details;
    }

    @Override
    public int initVariableId() {
        return BR.horizontalDetailsViewModel;
    }
}
