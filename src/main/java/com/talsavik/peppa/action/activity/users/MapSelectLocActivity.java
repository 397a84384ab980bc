/*
 * Lets the user pick a place on an AMap map and returns it to the caller as a GetMapInfoBean extra
 * under LOCATION. Once location permission is granted for REQUEST_MAP, getMapCenter records the
 * screen pixel where the pin sits. initMap then fetches the device position and centres the
 * camera, and initLocation pins a marker to that pixel. Each time the camera stops, the centre is
 * reverse-geocoded into mapInfoBean and nearby POIs are shown in a popup list. Keyword searches
 * through searchPoi fill the same poiItemsLists. The header's right button returns mapInfoBean,
 * and tapping a list item returns that POI at once.
 */
package com.talsavik.peppa.action.activity.users;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.GetMapInfoBean;
import com.talsavik.peppa.action.listeners.ILocationResultListener;
import com.talsavik.peppa.action.listeners.KeyboardChangeListener;
import com.talsavik.peppa.action.listeners.LocationListener;
import com.talsavik.peppa.action.utils.LocalUtils;
import com.talsavik.peppa.action.utils.PopupWindowManager;

import java.util.ArrayList;

import utils.LogUtil;

/**
 * 返回地图经纬度 以及位置信息
 */
public class MapSelectLocActivity extends ParentActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Map controller taken from mMapView in onCreate; every marker, camera move and map listener
     * goes through it.
     */
    AMap aMap;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_showPoints)
    ImageView ivShowPoints;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    MapSelectLocActivity mActivity;
    PopupWindowManager popupWindowManager;
    /**
     * Currently chosen place. It is set from the device fix, then replaced by each successful
     * reverse geocode or list tap. It is null until the first fix arrives, and while it is null
     * the save button refuses to return.
     */
    GetMapInfoBean mapInfoBean;
    MyLocationStyle myLocationStyle;

    /**
     * Request code used for the permission request and again in onActivityResult to re-check the
     * grant.
     */
    private int REQUEST_MAP = 10;
    public static String LOCATION = "location";
    /**
     * 0 until the first nearby-POI search completes; that callback re-centres on mapInfoBean and
     * sets it to 1, so later callbacks leave the camera alone.
     */
    private int firstTag = 0;
    /**
     * Last POI list from either the nearby search or the keyword search, reshown by iv_showPoints
     * and when the keyboard hides; null until a search succeeds.
     */
    ArrayList<PoiItem> poiItemsLists;
    /**
     * Screen pixel {x, y} where the marker is drawn, written by getMapCenter when layout runs; it
     * stays {0, 0} before that.
     */
    int[] mapsMaritx = new int[2];
    /**
     * Set once a retry with a suggested city has started, so one button press causes at most one
     * retry.
     */
    boolean isCitySearch = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_select);
        ButterKnife.bind(this);
        mActivity = this;
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        popupWindowManager = new PopupWindowManager(mActivity);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        setHeadName(tvHeadName, "地图");
        // Loading stays visible until the location callback succeeds or fails; map setup waits for
        // the grant in permissionSuccess.
        requestPermissionInfo(REQUEST_MAP, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        showLoading();

    }

    @Override
    public void permissionSuccess(int requestCode) {
        if (requestCode == REQUEST_MAP) {
            //获取地图图片宽度 和 高度
            getMapCenter();
            initMap();
            // Raises the search bar above the map view in its parent so it stays on top and
            // tappable.
            rlSearch.bringToFront();
            onKeyBordChangeListener();
        }

    }

    private void initMap() {
        // LocationListener reports a fix through ILocationResultListener. On success the blue dot
        // is enabled, the label shows the address, and the fix becomes mapInfoBean. The camera
        // then jumps there at zoom 18 before the marker is added.
        new LocationListener(mActivity, new ILocationResultListener() {//获取当前位置的经纬度
            @Override
            public void onSuccessful(GetMapInfoBean mapInfoBean) {
                hideLoading();
                myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
                myLocationStyle.myLocationType(0);
                aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
                aMap.getUiSettings().setMyLocationButtonEnabled(true);//显示默认定位按钮
                aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
                tvLocation.setEnabled(true);
                tvLocation.setText(mapInfoBean.getAddress());
                MapSelectLocActivity.this.mapInfoBean = mapInfoBean;
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(mapInfoBean.getLatitude(), mapInfoBean.getLongitude()));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(18));//设置缩放级别
                aMap.moveCamera(cameraUpdate);
                LogUtil.e("LocationListener-successful", getClass());

                //开始主动赋值给地图默认加 定位点

                initLocation(mapInfoBean.getLatitude(), mapInfoBean.getLongitude());
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
        // Touching the search box closes the POI popup; returning false lets the EditText still
        // handle the touch and take focus.
        edtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                popupWindowManager.closeMapPopuwindow();
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (mMapView != null) {
            mMapView.onDestroy();

        }
        // mMapView is destroyed and then nulled, while aMap stays referenced so removecache can
        // still run on it.
        mMapView = null;
        aMap.removecache();
        popupWindowManager.closeMapPopuwindow();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 在当前定位点添加标记，并监听地图视点变化
     **/
    void initLocation(double latitude, double longitude) {
        LogUtil.e("定位坐标latitude=" + latitude + "-longitude=" + longitude, getClass());
        LatLng latLng = new LatLng(latitude, longitude);
        // The marker is pinned to screen pixel mapsMaritx rather than to a coordinate, so it stays
        // put while the map slides beneath it.
        final Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).draggable(false));
        marker.setPositionByPixels(mapsMaritx[0], mapsMaritx[1]);
        // Tapping the map animates that point to the centre, which ends in onCameraChangeFinish
        // and a fresh lookup.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                CameraUpdate update = CameraUpdateFactory.changeLatLng(latLng);// 设置新的中心点
                aMap.animateCamera(update);
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // While the camera moves, the marker is lifted 30 pixels and dropped back on
                // finish; for example, a centre y of 790 is drawn at 760 during a drag.
                marker.setPositionByPixels(mapsMaritx[0], mapsMaritx[1] - 30);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each camera stop starts two async lookups for the target. The reverse geocode
                // updates the label and mapInfoBean. A keyword-less POI search inside a 200 radius
                // around the target refills the list.
                showLoading();
                marker.setPositionByPixels(mapsMaritx[0], mapsMaritx[1]);
                LogUtil.e("cameraPosition=" + cameraPosition.target.latitude
                        + "--" + cameraPosition.target.longitude, getClass());
                //根据视点坐标获取地址
                toBeAddress(cameraPosition.target.latitude, cameraPosition.target.longitude);
                //根据坐标获取附近的地点
                PoiSearch.Query query = new PoiSearch.Query("", "", "");
                query.setPageSize(20); // 设置每页返回多少条数据
                PoiSearch poiSearch = new PoiSearch(mActivity, query);
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(
                        cameraPosition.target.latitude, cameraPosition.target.longitude), 200));
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        hideLoading();
                        if (firstTag == 0) {
                            CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(mapInfoBean.getLatitude(), mapInfoBean.getLongitude()));
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(18));//设置缩放级别
                            aMap.moveCamera(cameraUpdate);
                            firstTag = 1;
                        }
                        LogUtil.e("PoiResult" + i, getClass());
                        // 1000 is the code these listeners treat as success; any other code only
                        // hides the loading view.
                        if (i == 1000) {
                            ArrayList<PoiItem> poitBean = poiResult.getPois();
                            poiItemsLists = poitBean;
                            popupWindowManager.showPointList(poitBean, mActivity);
                        }
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {
                        LogUtil.e("PoiItem" + i, getClass());
                    }
                });
                poiSearch.searchPOIAsyn();
            }
        });


    }

    /**
     * 根据视点的坐标点获取地址信息
     **/
    private void toBeAddress(final double latitude, final double longitude) {
        // Reverse geocodes one point asynchronously. The callback builds a new GetMapInfoBean from
        // the address and keeps the requested latitude and longitude, not coordinates from the
        // result.
        GeocodeSearch geocodeSearch = new GeocodeSearch(mActivity);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                //解析result获取地址描述信息
                String formatAddress = rCode == 1000 ? regeocodeResult.getRegeocodeAddress().getFormatAddress() : null;
                RegeocodeAddress regeocodeAddress = rCode == 1000 ? regeocodeResult.getRegeocodeAddress() : null;
                Log.e("result=", String.valueOf(regeocodeResult));
                Log.e("formatAddress", "formatAddress:" + formatAddress);
                Log.e("formatAddress", "rCode:" + rCode);
                if (rCode == 1000) {
                    tvLocation.setEnabled(true);
                    tvLocation.setText(formatAddress);
                    final GetMapInfoBean getMapInfoBean = new GetMapInfoBean();
                    getMapInfoBean.setTitle(regeocodeAddress.getFormatAddress());
                    getMapInfoBean.setAddress(regeocodeAddress.getFormatAddress());
                    getMapInfoBean.setAdCode(regeocodeAddress.getAdCode());
                    getMapInfoBean.setCity(regeocodeAddress.getCity());
                    getMapInfoBean.setCityCode(regeocodeAddress.getCityCode());
                    getMapInfoBean.setCountry(regeocodeAddress.getDistrict());
                    getMapInfoBean.setDistrict(regeocodeAddress.getDistrict());
                    getMapInfoBean.setLatitude(latitude);
                    getMapInfoBean.setLongitude(longitude);
                    getMapInfoBean.setProvince(regeocodeAddress.getProvince());
                    // String concatenation turns the street-number object into text.
                    getMapInfoBean.setStreet(regeocodeAddress.getStreetNumber() + "");
                    mapInfoBean = getMapInfoBean;
                } else {
                    // On failure the label is disabled and shows a waiting text, while mapInfoBean
                    // keeps its previous value.
                    tvLocation.setEnabled(false);
                    tvLocation.setText("正在获取信息...");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Queries within radius 100 of the point, with the given coordinate type string.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 监听事件
     **/
    @OnClick({R.id.tv_back, R.id.tv_head_right, R.id.iv_showPoints, R.id.tv_search})
    public void onClick(View view) {
        // Receives clicks from the four bound views and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_head_right:
                //保存
                if (mapInfoBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra(LOCATION, mapInfoBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    makeToast(getResources().getString(R.string.is_location));
                }
                break;
            case R.id.iv_showPoints:
                if (poiItemsLists != null) {
                    popupWindowManager.showPointList(poiItemsLists, this);
                }
                break;
            case R.id.tv_search:
                showLoading();
                // A fresh search clears isCitySearch so a suggested-city retry is allowed again,
                // and it starts with no city.
                isCitySearch = false;
                searchPoi("");
                break;
        }
    }

    /**
     * Registers a global layout listener on tvLocation that recomputes the marker pixel on every
     * layout pass. x is half the window width. y is half the height left after the header, label
     * and status bar are taken off; for example, window 1920, header 150, label 120 and status 70
     * give (1920-340)/2 = 790.
     */
    private void getMapCenter() {
        //获取高宽
        tvLocation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取窗口宽高
                WindowManager wm = mActivity.getWindowManager();
                int widthWindow = wm.getDefaultDisplay().getWidth();
                int heightWindow = wm.getDefaultDisplay().getHeight();
                //获取头部高度
                int headHight = rlHead.getMeasuredHeight();
                //获取textview 具体高度
                int textHight = tvLocation.getMeasuredHeight();
                int mapHeight = (heightWindow - headHight - textHight - LocalUtils.getStatusHeight(mActivity)) / 2;
                LogUtil.e("mapHeight=" + mapHeight + "heightWindow=" + heightWindow + "headHight="
                        + headHight + "textHight=" + textHight, getClass());
                int width = widthWindow / 2;
                int height = heightWindow / 2;
                mapsMaritx[0] = width;
                mapsMaritx[1] = mapHeight;
                LogUtil.e("mapsMaritx=" + mapsMaritx[0] + "-" + mapsMaritx[1], getClass());

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode=" + requestCode, getClass());
        // Coming back for REQUEST_MAP re-checks the permission and, if granted, runs the same
        // setup as permissionSuccess. Below API 23 this branch does nothing.
        if (requestCode == REQUEST_MAP) {
            if (Build.VERSION.SDK_INT >= 23) {
                //定位权限是否已授予
                if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    //定位授权
                    //获取地图图片宽度 和 高度
                    getMapCenter();
                    initMap();
                    rlSearch.bringToFront();
                    onKeyBordChangeListener();
                } else {
                    hideLoading();
                    makeToast("定位权限未打开");
                }
            }
        }else if (requestCode==LocationListener.REQUEST_GPS){
            LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Copies the tapped POI from the popup into a new mapInfoBean and returns it immediately,
        // as the save button would.
        popupWindowManager.closeMapPopuwindow();
        PoiItem poiItem = (PoiItem) adapterView.getAdapter().getItem(i);
        GetMapInfoBean getMapInfoBean = new GetMapInfoBean();
        getMapInfoBean.setTitle(poiItem.getTitle());
        getMapInfoBean.setAddress(poiItem.getSnippet());
        getMapInfoBean.setAdCode(poiItem.getAdCode());
        getMapInfoBean.setCity(poiItem.getCityName());
        getMapInfoBean.setCityCode(poiItem.getCityCode());
        getMapInfoBean.setCountry(poiItem.getAdName());
        getMapInfoBean.setDistrict(poiItem.getAdName());
        getMapInfoBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
        getMapInfoBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
        getMapInfoBean.setProvince(poiItem.getProvinceName());
        getMapInfoBean.setStreet(poiItem.getAdName() + "");
        mapInfoBean = getMapInfoBean;

        Intent intent = new Intent();
        intent.putExtra(LOCATION, mapInfoBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Hides the POI popup while the soft keyboard is up, and reshows the last list, if there is
     * one, when the keyboard goes down.
     */
    void onKeyBordChangeListener() {
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                LogUtil.e("isShow = [" + isShow + "], keyboardHeight = [" + keyboardHeight +
                        "]", getClass());
                if (isShow) {//打开
                    popupWindowManager.closeMapPopuwindow();
                } else {//关闭
                    if (poiItemsLists != null)
                        popupWindowManager.showPointList(poiItemsLists, mActivity);
                }
            }
        });
    }


    /**
     * 关键字搜索
     **/

    public void searchPoi(final String point) {
        // Uses the search box text as keyword, an empty category and point as the city.
        // searchPoi("") searches with no city; a retry passes a suggested city name.
        PoiSearch.Query query = new PoiSearch.Query(edtSearch.getText().toString(), "", point);
        query.setPageSize(20); // 设置每页返回多少条数据
        PoiSearch poiSearch = new PoiSearch(mActivity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                hideLoading();
                LogUtil.e("PoiResult=" + poiResult + "-code-i=" + i, getClass());
                if (i == 1000) {
                    ArrayList<PoiItem> arrayList = poiResult.getPois();
                    String poituuts = "";
                    poiItemsLists = arrayList;
                    for (PoiItem poiItem : arrayList
                            ) {
                        poituuts = poituuts + poiItem.toString();
                    }
                    LogUtil.e("poitBean=" + poituuts, getClass());
                    // This overload anchors the popup to rlSearch, unlike the nearby-search list.
                    popupWindowManager.showPointList(poiItemsLists, mActivity, rlSearch);
                    // An empty keyword result is retried once, using the first suggested city as the
                    // city; with no suggestion it toasts. isCitySearch stops a second retry, and the
                    // search button resets it to false.
                    if (arrayList.size() == 0 && !isCitySearch && !poiResult.getSearchSuggestionCitys().isEmpty()) {
                        searchPoi(poiResult.getSearchSuggestionCitys().get(0));
                        // searchPOIAsyn returns at once, so the flag is set before the retry's
                        // callback reads it.
                        isCitySearch = true;
                    } else if (arrayList.size() == 0) {
                        makeToast("未搜索到数据，请在搜索关键字前面加上城市地区或修改关键字重新尝试一下");
                    }
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                LogUtil.e("PoiItem" + i, getClass());
            }
        });
        poiSearch.searchPOIAsyn();
    }
}
