/*
 * Shows the organisation tree and acts on the picked node according to the "activity" extra, which
 * names the calling screen. The tree is loaded through searchEnterprise for "RegisterActivity" and
 * through setOrgList for any other caller. When orgEntityMutableLiveData emits, addOne turns the
 * entries into Dept nodes, sorts them with NodeHelper and appends them to the list the adapter
 * reads. Node clicks arrive in onAddPicClick, which returns the pick, opens MainActivity, or sends
 * a join request depending on the caller. A true mJoinSuccess hides the tree and shows the success
 * panel.
 */
package com.example.avicanton.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.CompanyTreeAdapter;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityCompanyTreeBinding;
import com.example.avicanton.entity.OrgEntity;
import com.example.avicanton.utils.ItemListener;
import com.example.avicanton.utils.OrgUtil;
import com.example.avicanton.vm.CompanyTreeViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.example.avicanton.widget.tree.Dept;
import com.example.avicanton.widget.tree.Node1;
import com.example.avicanton.widget.tree.NodeHelper;
import com.weldevel.mvvmsmart.http.UserInfoUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CompanyTreeActivity extends BaseActivity<ActivityCompanyTreeBinding, CompanyTreeViewModel> implements ItemListener {

    private StatusBarColorManager mStatusBarColorManager;
    private CompanyTreeAdapter mAdapter;
    /**
     * This same list instance is handed to CompanyTreeAdapter, so adding to it and then notifying
     * the adapter is how the tree on screen gets updated.
     */
    private LinkedList<Node1> mLinkedList = new LinkedList<>();
    private String activity = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_company_tree;
    }

    @Override
    public int initVariableId() {
        return BR.companyTreeViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvOk.setOnClickListener(view -> {
            finish();
        });
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
    }

    @Override
    public void initData() {
        super.initData();
        activity = getIntent().getStringExtra("activity");
        showDialog();
        // Only "RegisterActivity" loads through searchEnterprise. Every other value, including
        // names with no branch in onAddPicClick, loads through setOrgList.
        if (activity.equals("RegisterActivity")) {
            viewModel.searchEnterprise();
        } else {
            viewModel.setOrgList();
        }
        mAdapter = new CompanyTreeAdapter(this, binding.lvTree, mLinkedList);
        mAdapter.setItemListener(CompanyTreeActivity.this);
        binding.lvTree.setAdapter(mAdapter);
        viewModel.orgEntityMutableLiveData.observe(this, s -> {
            addOne();
        });
        viewModel.mJoinSuccess.observe(this, s -> {
            if (s){
                binding.tvTitle.setText("组织");
                binding.lvTree.setVisibility(View.GONE);
                binding.llJoinSuccess.setVisibility(View.VISIBLE);
            }
        });
    }

    private void addOne() {
        List<Node1> depts = new ArrayList<>();
        for (int i = 0; i < viewModel.orgEntityMutableLiveData.getValue().size(); i++) {
            // Each entity id must be a decimal integer string, otherwise Integer.parseInt throws
            // NumberFormatException and no nodes are added.
            depts.add(new Dept(Integer.parseInt(viewModel.orgEntityMutableLiveData.getValue().get(i).getId()), viewModel.orgEntityMutableLiveData.getValue().get(i).getParentId(), viewModel.orgEntityMutableLiveData.getValue().get(i).getName()));
        }
        // The list is appended to and never cleared, so a second emission puts its nodes after the
        // ones already shown.
        mLinkedList.addAll(NodeHelper.sortNodes(depts));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddPicClick(String orgId, String parentId, String name) {
        // The three result branches return the same "id", "parentId" and "name" extras with
        // RESULT_OK. A caller name that matches no branch leaves the tap with no effect.
        if (activity.equals("HomeFragment")) {
            Intent intent = new Intent();
            intent.putExtra("id", orgId);
            intent.putExtra("parentId", parentId);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        } else if (activity.equals("ArchitectureDetailsActivity")) {
            Intent intent = new Intent();
            intent.putExtra("id", orgId);
            intent.putExtra("parentId", parentId);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        } else if (activity.equals("RegisterActivity")) {
            Intent intent = new Intent();
            intent.putExtra("id", orgId);
            intent.putExtra("parentId", parentId);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        } else if (activity.equals("MainActivity")) {
            OrgEntity orgEntity = new OrgEntity();
            orgEntity.setId(orgId);
            // The parentId string must parse as an int here, or the tap throws before anything is
            // stored.
            orgEntity.setParentId(Integer.parseInt(parentId));
            orgEntity.setName(name);
            OrgUtil.setOrgEntity(orgEntity);
            // The picked organisation is stored through OrgUtil.setOrgEntity before MainActivity
            // starts, and this screen then closes.
            startActivity(new Intent(CompanyTreeActivity.this, MainActivity.class));
            finish();
        }else if (activity.equals("LoginActivity")) {
            showDialog();
            // The screen stays open after the request. The outcome arrives through the
            // mJoinSuccess observer set up in initData.
            viewModel.setJoinEnterprise(orgId, UserInfoUtil.getLoginUser().getUserId());
        }

    }
}
