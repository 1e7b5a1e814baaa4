/*
 * Shows the current organisation's equipment locations as an expandable tree and opens a detail
 * screen for leaf locations. Loading starts in initViewObservable with a top-level
 * getFindArchitecture request. Each row tap arrives in onAddPicClick, which records the tapped
 * row's parent id, name, level, position and flags in fields and requests that row's children. The
 * liveData observer then either merges the returned children under the recorded position through
 * addOne or, when isData is false, uses those same fields to open EquipmentDetailsActivity or show
 * a toast. The fields must therefore be set before the response arrives, and new requests are only
 * sent while repeat is true.
 */
package com.example.avicanton.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.TreeViewAdapter;
import com.example.avicanton.adapter.TreeViewItemClickListener;
import com.example.avicanton.base.BaseFragment;
import com.example.avicanton.databinding.FragmentEquipmentBinding;
import com.example.avicanton.entity.Element;
import com.example.avicanton.entity.EquipmentNode;
import com.example.avicanton.event.HomeSuspensionEvent;
import com.example.avicanton.ui.CompanyTreeActivity;
import com.example.avicanton.ui.EquipmentDetailsActivity;
import com.example.avicanton.utils.EquipmentListener;
import com.example.avicanton.utils.OrgUtil;
import com.example.avicanton.vm.EquipmentViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.suke.widget.SwitchButton;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts both as the click listener for the company row and as the EquipmentListener that the tree
 * adapter calls back when a row is tapped.
 */
public class EquipmentFragment extends BaseFragment<FragmentEquipmentBinding, EquipmentViewModel> implements View.OnClickListener, EquipmentListener {


    private LinkedList<EquipmentNode> mLinkedList = new LinkedList<>();
    private StatusBarColorManager mStatusBarColorManager;
    /**
     * Both lists are handed to the adapter, and addOne refills them with the same items after
     * every load.
     */
    private ArrayList<Element> elements;  //定义准备要显示的元素集合
    private ArrayList<Element> elementsData;  //存放初始元素

    private String nodeId = "";
    private String parentId = "";
    private String address = "";
    private String hdId = "";    //标识码
    /**
     * Level given to the next batch of fetched nodes: 0 for the first load, otherwise the tapped
     * row's level plus one. addOne also reads a non-zero value as meaning a row was expanded.
     */
    private int level = 0;
    /**
     * Index in elements of the tapped row; fetched children are inserted directly after it.
     */
    private int position = 0;
    /**
     * Copied from the tapped row; when false the observer opens the detail screen instead of
     * expanding the tree.
     */
    private boolean isHasNode = true;

    TreeViewAdapter treeViewAdapter = null;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //当前所在公司
        binding.tvCompany.setText(OrgUtil.getOrgEntity().getName());
        binding.llCompany.setOnClickListener(this);

        //层级查询
        viewModel.repeat.setValue(true);  //按钮防抖
        // With isData true, the observer treats the next response as tree data for addOne rather
        // than as a trigger to navigate.
        viewModel.isData.setValue(true);
        showDialog();
        // An empty parent id requests the top-level nodes of the current organisation.
        viewModel.getFindArchitecture(OrgUtil.getOrgEntity().getId(),"");
        // Runs on each liveData change and reads the fields captured by onAddPicClick, so those
        // fields describe the row whose response arrived.
        viewModel.liveData.observe(this, data -> {
                if(!viewModel.isData.getValue()){
                    viewModel.repeat.setValue(true);  //按钮防抖
                    if(!isHasNode){ //进入详情
                        //点击直接进页面
                        Intent intent = new Intent(getActivity(), EquipmentDetailsActivity.class);
                        intent.putExtra("hdId", hdId);  //标识码
                        intent.putExtra("parentId", parentId); //节点id
                        intent.putExtra("address", address);  //位置名
                        startActivity(intent);
                    }else {
                        ToastUtils.showShort("该位置暂未安装设备");
                    }
                }else {
                    // For example, tapping row 3 at level 1 stores level 2 and position 3, and
                    // addOne splices the fetched children in starting at index 4.
                    addOne();
                }


        });

        //沉浸式
        mStatusBarColorManager = new StatusBarColorManager(getActivity());
        mStatusBarColorManager.setStatusBarColor(Color.WHITE,true,false);

        //树状图
        elements = new ArrayList<>();
        elementsData = new ArrayList<>();
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // addOne fills these same list objects in place and then notifies this adapter.
        treeViewAdapter = new TreeViewAdapter(elements,elementsData,mInflater);
        // Wraps the adapter and is installed below as the row click handler of the tree view.
        TreeViewItemClickListener listener = new TreeViewItemClickListener(treeViewAdapter);
        binding.treeview.setAdapter(treeViewAdapter);
        // Type 1 matches the checked switch state and the 绿码标识 label that the switch listener uses
        // for that state.
        treeViewAdapter.setType(1); //标识码
        treeViewAdapter.setItemListener(this);
        //添加按钮监听
        binding.treeview.setOnItemClickListener(listener);


        //点击设备标识
        binding.tvTitle.setOnClickListener(this);

        //开关
        binding.switchButton.setChecked(true);


        // As their comments say, toggle() and then toggle(false) each flip the state, so the
        // switch ends checked as set above. The listener is attached only afterwards, so none of
        // these calls reach it.
        binding.switchButton.isChecked(); //获取当前开关状态
        binding.switchButton.toggle(); //切换开关状态(开——>关，或关——>开)
        binding.switchButton.toggle(false); //切换开关状态，不带动画



        //是否禁用/启用开关阴影
        binding.switchButton.setShadowEffect(true);
        //是否禁用/启用开关
        binding.switchButton.setEnabled(true);
        //是否启用/关闭点击动画
        binding.switchButton.setEnableEffect(true);
        //开关状态改变的事件
        binding.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final SwitchButton view, boolean isChecked) {
                // Checked selects adapter type 1 and unchecked selects type 2.
                // notifyDataSetChanged redraws the rows for the new type without fetching any data
                // again.
                if (isChecked) {  //标识码
                    treeViewAdapter.setType(1);
                    binding.tv1.setText("绿码标识");
                    treeViewAdapter.notifyDataSetChanged();
                } else {
                    treeViewAdapter.setType(2);
                    binding.tv1.setText("绿码解析");
                    treeViewAdapter.notifyDataSetChanged();
                }
            }
        });





    }

    /**
     * Rebuilds the visible tree from the current liveData list, using the level and position
     * recorded by the last tap. On the first load, when elements is empty, every fetched item
     * becomes a row. Otherwise the existing rows are copied in order, and the fetched items are
     * inserted right after the row at position.
     */
    private void addOne() {
        //改变数据
        if(level != 0){
            Element element = elements.get(position);
            element.setHasChildren(true);
            element.setExpanded(true);
            elements.set(position,element);
        }
        viewModel.repeat.setValue(true);  //按钮防抖
        ArrayList<Element> msList = new ArrayList<>();
        // Top-level items (level 0) get parent id -1, while deeper items keep the parent id from
        // the response.
        if(elements.size() == 0){
            for (int i = 0; i < viewModel.liveData.getValue().size(); i++) {
                msList.add(level == 0 ? new Element(viewModel.liveData.getValue().get(i).getName(), level, viewModel.liveData.getValue().get(i).getId(),-1, false,true,
                        viewModel.liveData.getValue().get(i).getAddress(),viewModel.liveData.getValue().get(i).getHasNode(),
                        viewModel.liveData.getValue().get(i).getHdId(),viewModel.liveData.getValue().get(i).getIdentificationCode()) :
                        new Element(viewModel.liveData.getValue().get(i).getName(), level, viewModel.liveData.getValue().get(i).getId(),
                                viewModel.liveData.getValue().get(i).getParentId(),false,true,
                                viewModel.liveData.getValue().get(i).getAddress(),viewModel.liveData.getValue().get(i).getHasNode(),
                                viewModel.liveData.getValue().get(i).getHdId(),viewModel.liveData.getValue().get(i).getIdentificationCode()));
            }
        }else {
            for (int i = 0; i < elements.size(); i++) {
                // This position 0 case adds the same rows as the position == i branch below.
                if(position == 0 && i == 0){
                    msList.add(elements.get(position));
                    //展开时 添加子集
                    for (int l = 0; l < viewModel.liveData.getValue().size(); l++) {
                        msList.add(level == 0 ? new Element(viewModel.liveData.getValue().get(l).getName(), level, viewModel.liveData.getValue().get(l).getId(),-1, false,true,
                                viewModel.liveData.getValue().get(l).getAddress(),viewModel.liveData.getValue().get(l).getHasNode(),
                                viewModel.liveData.getValue().get(l).getHdId(),viewModel.liveData.getValue().get(l).getIdentificationCode()) :
                                new Element(viewModel.liveData.getValue().get(l).getName(), level, viewModel.liveData.getValue().get(l).getId(),
                                        viewModel.liveData.getValue().get(l).getParentId(),false,true,
                                        viewModel.liveData.getValue().get(l).getAddress(),viewModel.liveData.getValue().get(l).getHasNode(),
                                        viewModel.liveData.getValue().get(l).getHdId(),viewModel.liveData.getValue().get(l).getIdentificationCode()));
                    }
                }else {
                    if(position == i){
                        msList.add(elements.get(i));
                        //展开时 添加子集
                        for (int l = 0; l < viewModel.liveData.getValue().size(); l++) {
                            msList.add(level == 0 ? new Element(viewModel.liveData.getValue().get(l).getName(), level, viewModel.liveData.getValue().get(l).getId(),-1, false,true,
                                    viewModel.liveData.getValue().get(l).getAddress(),viewModel.liveData.getValue().get(l).getHasNode(),
                                    viewModel.liveData.getValue().get(l).getHdId(),viewModel.liveData.getValue().get(l).getIdentificationCode()) :
                                    new Element(viewModel.liveData.getValue().get(l).getName(), level, viewModel.liveData.getValue().get(l).getId(),
                                            viewModel.liveData.getValue().get(l).getParentId(),false,true,viewModel.liveData.getValue().get(l).getAddress(),viewModel.liveData.getValue().get(l).getHasNode(),
                                            viewModel.liveData.getValue().get(l).getHdId(),viewModel.liveData.getValue().get(l).getIdentificationCode()));
                        }
                    }else {
                        msList.add(elements.get(i));
                    }
                }
            }
        }

        // Both lists are cleared and refilled with the same Element objects, so they stay
        // identical after each merge.
        elements.clear();
        elementsData.clear();
        //初始化要显示的元素
        for (int i = 0; i < msList.size(); i++) {
            elements.add(msList.get(i));
            elementsData.add(msList.get(i));
            treeViewAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onClick(View view) {
        // Only the company row is handled here. Other views that use this listener, such as
        // tvTitle, fall through with no action.
        switch (view.getId()){
            case R.id.ll_company:
                Intent intent = new Intent(getActivity(), CompanyTreeActivity.class);
                intent.putExtra("activity","MainActivity");
                startActivity(intent);
                break;

        }
    }

    @Override
    public  void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Copies the banner image URL from a HomeSuspensionEvent into the view model's suspensionUrl.
     */
    @Subscribe
    public void onEvent(HomeSuspensionEvent event) {
        viewModel.suspensionUrl.setValue(event.getBannerEntity().getImg_url());
    }


    @Override
    public void onAddPicClick(String id, String parentId, String name, int level, int position, boolean isHasNode,String hdId) {
        if(isInteger(id)){
            if(viewModel.repeat.getValue()){  //按钮防抖
                this.nodeId = id;
                this.parentId = parentId;
                this.address = name;
                this.hdId = hdId;
                this.level = level+1;
                this.position = position;
                this.isHasNode = isHasNode;
                viewModel.isData.setValue(true);
                showDialog();
                viewModel.getFindArchitecture(OrgUtil.getOrgEntity().getId(),id);
            }
        }else {
            // Sets repeat back to true even though no request is made, so the next tap on a
            // numeric id still passes the check above.
            viewModel.repeat.setValue(true);  //按钮防抖
            if(!isHasNode){ //进入详情
                //点击直接进页面
                Intent intent = new Intent(getActivity(), EquipmentDetailsActivity.class);
                intent.putExtra("hdId", hdId);  //标识码
                intent.putExtra("parentId", parentId); //节点id
                intent.putExtra("address", name);  //位置名
                startActivity(intent);
            }else {
                ToastUtils.showShort("该位置暂未安装设备");
            }
        }

    }

    /**
     * Accepts an optional leading + or - followed by digits. For example, "42" and "-7" match,
     * while "a1" does not.
     */
    public static boolean isInteger(String str) {
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_equipment;
    }

    @Override
    public int initVariableId() {
        return BR.equipmentViewModel;
    }

}
