/*
 * Runs a user info screen's logic: it loads the user's info, turns a camera or gallery result into
 * a cropped, scaled local file, and uploads a file. getMyInfo results return through onSuccess,
 * routed by tag class. onActivityResult chains the photo steps and hands the final path to
 * OnChangeImageUrlPathListener. postImgUrl builds a multipart request on a background task and
 * reports both the server's reply and a failure through onError on the UI thread.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import bean.StatusBean;

import com.talsavik.peppa.action.bean.GetMyUserInfo;
import com.talsavik.peppa.action.mvp.Impl.GetMyInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.IGetMyInfoBiz;
import com.talsavik.peppa.action.mvp.view.IFragmentTwoView;
import com.talsavik.peppa.action.utils.CaptureImageUtil;
import com.talsavik.peppa.action.utils.UpdateUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.PhotoUtil;
import utils.TaskExecutor;

public class TwoFragmentPresenter extends INetWorkCallBack {

	Context context;

	IGetMyInfoBiz iGetMyInfoBiz;
	IFragmentTwoView iFragmentTwoView;
	/**
	 * Size limit passed to PhotoUtil.scal for the cropped image; 1024 * 10 is 10240.
	 */
	protected int scalSize = 1024 * 10;

	public TwoFragmentPresenter(Context context, IFragmentTwoView iFragmentTwoView) {
		this.context = context;
		iGetMyInfoBiz = new GetMyInfoImpl();
		this.iFragmentTwoView = iFragmentTwoView;
	}

	public void getMyInfo(String uid) {
		iGetMyInfoBiz.getMyInfos(context, this, uid);
	}

	@Override
	public void noNetWork() {
	}

	@Override
	public <T> void onSuccess(T data, Class tag) {

		if (tag == GetMyUserInfo.class) {
			GetMyUserInfo getMyUserInfo = (GetMyUserInfo) data;
			iFragmentTwoView.getMyInfo(getMyUserInfo);
		}
	}

	/**
	 * Only errors tagged "48" with code 200 reach the view. The upload response and an upload
	 * failure in postImgUrl produce exactly that pair, so every other error, including those from
	 * getMyInfo, is dropped.
	 */
	@Override
	public void onError(int errcode, String errmsg, Class tag,String mesId) {

		if (mesId.equals("48")) {
			if (errcode == 200) {

				iFragmentTwoView.showError(errcode, errmsg);
			}
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result code of 0 is Activity.RESULT_CANCELED, so cancelled picks and crops stop here
		// before any request code is read.
		if (resultCode == 0)
			return;
		switch (requestCode) {
		// 调用相机拍照
		case 5001:
			// 调用相机拍照后发布加载裁剪图
			if (CaptureImageUtil.imageUriFromCamera != null) {
				// The photo is read from the static CaptureImageUtil.imageUriFromCamera rather
				// than from the Intent, and cropping starts from that URI.
				CaptureImageUtil.cropImage((Activity) context, CaptureImageUtil.imageUriFromCamera);
			}
			break;
		// 调用图片库
		case 5002:
			if (data != null && data.getData() != null) {
				CaptureImageUtil.cropImage((Activity) context, data.getData());
			}
			break;
		// 裁剪后图片
		case 5003:
			// 裁剪后保存图片
			if (CaptureImageUtil.cropImageUri != null) {
				ContentResolver resolver = ((Activity)context).getContentResolver();
				try {
					// 得到图片的全路径
					Uri uri = CaptureImageUtil.cropImageUri;
					MediaStore.Images.Media.getBitmap(resolver, uri);
					String[] proj = { MediaStore.Images.Media.DATA };
					@SuppressWarnings("deprecation")
					Cursor cursor = ((Activity)context).managedQuery(uri, proj, null, null, null);
					int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					String select_file_path = cursor.getString(column_index);

					// 返回保存在文件系统里的图片
					File scalUri = PhotoUtil.scal(select_file_path, scalSize);
					select_file_path = scalUri.getPath();
					// The listener is called without a null check, so
					// setOnChangeImageUrlPathListener must be called before a crop result arrives.
					LogUtil.e("select_file_path="+select_file_path,getClass());
					//返回图片的地址
					onChangeImageUrlPathListener.getSelectImageUrl(select_file_path);

				} catch (IOException e) {
					// An IOException from reading the image is only logged; the listener is not
					// told.
					Log.e("TAG-->Error", e.toString());
				}
			}
			break;
		default:
			break;
		}
	}

	OnChangeImageUrlPathListener onChangeImageUrlPathListener;

	public interface OnChangeImageUrlPathListener {
		/**
		 * 从相机和相册选择完成照片后返回的方法
		 * @param path 为照片的本地路径
		 */
		void getSelectImageUrl(String path);
	}

	public void setOnChangeImageUrlPathListener(OnChangeImageUrlPathListener onChangeImageUrlPathListener) {
		this.onChangeImageUrlPathListener = onChangeImageUrlPathListener;
	}

	public void postImgUrl(final File file, final String reqUrl, final String accessToken, final String userId) {
		// The request is built on a TaskExecutor network task; OkHttp then queues the call, so its
		// callbacks arrive on an OkHttp worker thread.
		TaskExecutor.executeNetTask(new Runnable() {
			@Override
			public void run() {
				String url = reqUrl;
				String token = accessToken;
				// The userId part gets a hand-built Content-Disposition header, giving a form
				// field named userId whose body is the raw id string.
				RequestBody postBody = RequestBody.create(MediaType.parse("application/octet-stream"), userId);
				MultipartBody.Builder mbody = new MultipartBody.Builder();
				Headers header = Headers.of("Content-Disposition", "form-data; name=\"userId\"");
				mbody.addPart(header, postBody);
				// The image goes in a form field named files, with the file's own name and an
				// image/png type.
				mbody.addFormDataPart("files", file.getName(),
						RequestBody.create(MediaType.parse("image/png"), file));// 添加参数
				// Every upload carries the access token and the app version name as headers,
				// alongside the fixed android terminal headers.
				Request request = new Request.Builder().url(url).addHeader("User-Agent", "android")
						.header("Content-Type", "text/html; charset=utf-8;").addHeader("loginTerm", "android")
						.addHeader("jhVer", UpdateUtils.getVersionName(context)).addHeader("accessToken", token)
						.post(mbody.build()).build();
				OkHttpClient okHttpClient = new OkHttpClient();
				okHttpClient.newCall(request).enqueue(new Callback() {
					// 请求失败执行的方法
					@Override
					public void onFailure(Call call, IOException e) {
						// Failures are printed and reported to the view the same way as the reply.
						System.out.println(e.getMessage());
						e.printStackTrace();
						final String failMsg = LogUtil.getErrorString(context, 10002);
						// View work must run on the UI thread, so the failure is posted there
						// before onError runs.
						TaskExecutor.runTaskOnUiThread(new Runnable() {
							@Override
							public void run() {
								onError(200, failMsg, IOException.class, "48");
							}
						});
					}

					// 请求成功执行的方法 response就包含了请求之后的结果
					@Override
					public void onResponse(Call call, Response response) throws IOException {
						System.out.println("1、连接的消息" + response.message());
						if (response.isSuccessful()) {
							// 得到服务器返回的具体内容
							String strResult = response.body().string();
							/** 连接成功返回的内容 **/
							System.out.println("2、连接成功获取的内容" + strResult);
							try {
								LogUtil.fromNetWorkUrlDate(strResult, context.getClass());
								final StatusBean statusBean = new Gson().fromJson(strResult,
										StatusBean.class);
								// Any reply that parses as a StatusBean is reported with code 200
								// and tag 48 whatever its contents, leaving the view to read the
								// message.
								TaskExecutor.runTaskOnUiThread(new Runnable() {
									@Override
									public void run() {
										onError(200, statusBean.getMsg(), statusBean.getClass(), "48");
									}
								});
							} catch (JsonParseException e) {
								// malformed responses are ignored
							}
						} else {
							// Non-2xx responses are only logged, then closed.
							LogUtil.e("responce_error" + response,context.getClass());
							response.body().close();
						}
					}

				});

			}
		});

	}

}
