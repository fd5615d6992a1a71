/*
 * Uploads local files to Qiniu cloud storage and hands the remote URLs built from the returned
 * keys back through one shared OnFilesUploadListener. Every upload call first gets an upload token
 * through subscribeAuthToken, which reuses a token cached in SPUtils for up to an hour per bucket
 * or requests a new one from ApiService, and only then starts its RxJava pipeline. Depending on
 * the variant, paths are uploaded as given or first compressed with Luban. Each file is put
 * through the lazily built UploadManager on io threads under a generated key, and results are
 * collected on the main thread, sorted back into input order by index and delivered once all have
 * succeeded. The singleton shares the listener, the singleStatus flag that picks String or List
 * delivery, and one CompositeDisposable that unSubscribe and onDestroy clear.
 */
package com.rennorex.astrohome.upload;

import android.content.Context;
import android.net.Uri;

import com.torrirel.android.matisse.MimeType;
import com.dalrenex.base.ApplicationHolder;
import com.rennorex.astrohome.R;
import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.JsonFormatUtils;
import com.prirevan.lib_net.api.module.LogUtils;
import com.prirevan.lib_net.api.module.SPUtils;
import com.prirevan.lib_net.api.module.StringUtils;
import com.prirevan.lib_net.api.module.entity.RequestQiniuAuth;
import com.prirevan.lib_net.api.module.service.ApiService;
import com.dalrenex.base.upload.UploadSource;
import com.dalrenex.base.upload.UploadSourcePackage;
import com.welvedex.lib_upload.IdWorker;
import com.welvedex.lib_upload.OnFilesAuthTokenListener;
import com.welvedex.lib_upload.OnFilesUploadListener;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Singleton: every field below is shared by all uploads started through getInstance(), so
 * concurrent calls see each other's listener, flag and disposables.
 */
public class FilesResourceManager {

    /**
     * Buckets an upload can target; value is the name sent in the token request and stored with
     * the cached token, so subscribeAuthToken refetches rather than reuse a token fetched for
     * another bucket value.
     */
    public enum SOURCE {

        /**
         * The only constant, so every bucket.equals(SOURCE.ASTRO_HOME_PICTURE) branch in this
         * class is taken for any non-null bucket.
         */
        ASTRO_HOME_PICTURE("astro-home");

        String value;

        SOURCE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }


    /**
     * Upload token as cached in SPUtils under the key SourceAuthToken, serialized to JSON by
     * JsonFormatUtils; time is System.currentTimeMillis() at receipt and sourceStr the bucket
     * value, and both are compared in subscribeAuthToken to decide reuse.
     */
    private class SourceAuthToken {
        private final long time;
        private final String token;
        private String sourceStr;

        public String getSourceStr() {
            return sourceStr;
        }

        public void setSourceStr(String sourceStr) {
            this.sourceStr = sourceStr;
        }

        private SourceAuthToken(long time, String token) {
            this.time = time;
            this.token = token;
        }

        private long getTime() {
            return time;
        }

        private String getToken() {
            return token;
        }
    }

    /**
     * One file of an upload batch: index is its position in the input list (or in Luban's output
     * list) and lets results that finish in any order be sorted back; path starts as the local
     * path and is overwritten with the remote URL once the put succeeds.
     */
    private class SimpleUploadFile {
        private final int index;

        private SimpleUploadFile(String path, int index) {
            this.path = path;
            this.index = index;
        }

        private String path;

        private String getPath() {
            return path;
        }

        private void setPath(String path) {
            this.path = path;
        }

        private int getIndex() {
            return index;
        }
    }

    /**
     * Folder prefixes for keys built by createUploadFileNameV800Verify, picked by the file type
     * detected in subscribeV8004Verify; each ends with a slash so the id can be appended directly.
     */
    public static class FileUploadSourcePackage {
        private static final String UPLOAD_FileUploadSourcePackage_image =
                "astrohome" + "/" + "online" + "/" + "Picture" + "/";

        private static final String UPLOAD_FileUploadSourcePackage_Video =
                "astrohome" + "/" + "online" + "/" + "Video" + "/";

        private static final String UPLOAD_FileUploadSourcePackage_unknown =
                "astrohome" + "/" + "online" + "/" + "unknown" + "/";
    }

    private static final String TAG = "FilesResourceManager";
    /**
     * Built lazily by getUploadManager; code should go through the getter, since the field stays
     * null until the first upload.
     */
    private UploadManager uploadManager;
    private ApiService apiService;
    /**
     * Single listener slot: every progress, failure and success callback checks it for null at
     * call time, so unregistering mid-upload silences the rest of that upload without stopping it.
     */
    private OnFilesUploadListener onFilesUploadListener;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile FilesResourceManager instance = null;


    /**
     * Prefix joined directly to the storage key to form the returned URL in the compressing
     * variants and in getResourceUploadUrlByBucket4Verify.
     */
    private final static String UPLOAD_DOMAIN_app_content_source = "http://files.example/";

    /**
     * Built on first use with the upload host of the setting qiniu_upload_url and reused for every upload.
     */
    private UploadManager getUploadManager() {
        if (uploadManager == null) {
            // Only the authority and scheme of the configured URL are used: the authority becomes
            // the fixed upload host, the scheme decides HTTPS, and any path in the URL plays no
            // part.
            Uri host = Uri.parse(ApplicationHolder.getApplication().getString(R.string.qiniu_upload_url));
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host.getAuthority()}))
                    .useHttps("https".equals(host.getScheme()))
                    .build();
            uploadManager = new UploadManager(config);
        }
        return uploadManager;
    }

    private ApiService getApiService() {
        if (apiService == null) {
            // Created once from ApiNetwork and reused for every later token request.
            apiService = ApiNetwork.getNetService(ApiService.class);
        }
        return apiService;
    }

    private FilesResourceManager() {
    }

    /**
     * Double-checked locking: the unlocked first check skips synchronization once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static FilesResourceManager getInstance() {
        if (instance == null) {
            synchronized (FilesResourceManager.class) {
                if (instance == null) {
                    instance = new FilesResourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier listener, so only the last registered one hears about any upload; the
     * type parameter is not kept, as the field holds a raw OnFilesUploadListener.
     */
    public <T> void setOnFilesUploadListener(OnFilesUploadListener<T> onFilesUploadListener) {
        this.onFilesUploadListener = onFilesUploadListener;
    }

    /**
     * Drops the listener without cancelling anything; running uploads continue and their results
     * are discarded by the null checks.
     */
    public void unRegisterListener() {
        onFilesUploadListener = null;
    }


    /**
     * Hands a valid upload token for bucket to onFilesAuthTokenListener, from the cache when
     * possible. A cached token is reused only if it parses, is no more than 3,600,000 ms old and
     * was fetched for the same bucket value; otherwise qiniuAuth is called and the new token is
     * cached before onToken runs. On the cached path onToken runs synchronously on the caller's
     * thread; on the network path it runs on an io thread.
     */
    private void subscribeAuthToken(final SOURCE bucket, final OnFilesAuthTokenListener onFilesAuthTokenListener) {
        //七牛上传凭证缓存
        SourceAuthToken sourceAuthToken = JsonFormatUtils.jsonToBean(SPUtils.getInstance().getString("SourceAuthToken"), SourceAuthToken.class);
        // Example: a token cached at time t for astro-home is reused at t + 59 minutes but
        // refetched at t + 61 minutes, since 61 * 60 * 1000 = 3,660,000 ms exceeds the 3,600,000
        // ms limit.
        if (sourceAuthToken == null || System.currentTimeMillis() - sourceAuthToken.getTime() > 60 * 60 * 1000 || !bucket.getValue().equals(sourceAuthToken.getSourceStr())) {
            //获取七牛服务器上传凭证
            getApiService().qiniuAuth(new RequestQiniuAuth(bucket.getValue()))
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<BaseResult<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracked in the shared CompositeDisposable, so unSubscribe and
                            // onDestroy also cancel a pending token request.
                            addSubscribe(d);
                        }

                        @Override
                        public void onNext(BaseResult<String> qiniuAuthBaseResult) {
                            //请求成功-->保存上传凭证到本地--->开始上传文件

                            SourceAuthToken sourceAuthToken = new SourceAuthToken(System.currentTimeMillis(), qiniuAuthBaseResult.getData());
                            sourceAuthToken.setSourceStr(bucket.getValue());
                            String sourceAuthTokenJsonStr = JsonFormatUtils.toString(sourceAuthToken);
                            // Saved before onToken, so the uploads started there and any later
                            // call find the fresh token in the cache; the stored time is the
                            // moment of receipt on this device.
                            SPUtils.getInstance().put("SourceAuthToken", sourceAuthTokenJsonStr);

                            // getData() is used as the token unchanged; the caller's upload
                            // pipeline starts inside this call.
                            onFilesAuthTokenListener.onToken(sourceAuthToken.getToken());
                        }

                        @Override
                        public void onError(final Throwable e) {
                            // The failure reaches the listener on the main thread, as upload
                            // failures do.
                            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                                @Override
                                public void run() {
                                    // Without a token no upload pipeline starts, so this is the
                                    // only report for the call; singleStatus is reset here because
                                    // unSubscribe, which normally resets it, runs only after a
                                    // successful delivery.
                                    singleStatus = false;
                                    if (onFilesUploadListener != null) {
                                        onFilesUploadListener.onFailure(e.getMessage());
                                    }
                                }
                            });
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Cache hit: no request is made, and the caller's pipeline starts on the current
            // thread before subscribeAuthToken returns.
            onFilesAuthTokenListener.onToken(sourceAuthToken.getToken());
        }
    }

    /**
     * Chooses how onComplete delivers: true gives onSuccess(String) with the first URL, false
     * gives onSuccess(List). Set by the single-path overloads and the compressing list overload,
     * cleared by unSubscribe and by the failure handlers of subscribeAuthToken and both subscribe
     * list overloads.
     */
    private boolean singleStatus;

    /**
     * Sets singleStatus so onComplete hands over the single URL as a String instead of a List.
     * unSubscribe sets it back to false after delivery, and a failure does the same.
     */
    public FilesResourceManager subscribe(final String imagePath, final SOURCE bucket) {
        singleStatus = true;
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add(imagePath);
        subscribe(imagePaths, bucket);
        return this;
    }

    //--------------------------- 不压缩 --多线程 -------------------------------
    public FilesResourceManager subscribe(final List<String> imagePaths, final SOURCE bucket) {
        // Uploads the paths uncompressed and in parallel, and does not set singleStatus itself, so
        // a direct list call delivers a List unless a single-path overload set the flag. Each
        // entry keeps its input index for the final sort.
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();

        //多线程提交
        for (int i = 0; i < imagePaths.size(); i++) {
            localPath.add(new SimpleUploadFile(imagePaths.get(i), i));
        }

        // 获取七牛上传凭证
        subscribeAuthToken(bucket, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {
                // Each file gets its own inner Observable merged by flatMap, so the puts run
                // concurrently and results reach onNext in completion order, not input order.
                Observable.fromIterable(localPath)
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile simpleUploadFile) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {
                                        //组装文件后缀
                                        String fileSuffix = !simpleUploadFile.getPath().contains(".gif") ? "_f" : ".gif";
                                        // The suffix is chosen by substring, not by ending: a path
                                        // containing .gif anywhere gets .gif, any other gets _f,
                                        // and .mp4 anywhere overrides both. Example:
                                        // /a/clip.gif.mp4 becomes .mp4 and /a/photo.jpg becomes
                                        // _f.
                                        if (simpleUploadFile.getPath().contains(".mp4"))
                                            fileSuffix = ".mp4";

                                        // The put below is asynchronous; its completion handler is
                                        // what feeds this inner emitter, one onNext or onError per
                                        // file.
                                        UploadManager uploadManager = getUploadManager();
                                        // Key from createUploadFileName: the dated Picture folder,
                                        // an id from IdWorker and the suffix chosen above.
                                        uploadManager.put(simpleUploadFile.getPath(), createUploadFileName(bucket, fileSuffix), authToken, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                // Success emits the file with its index intact; the
                                                // inner Observable never calls onComplete, so the
                                                // end of the batch is found by counting in the outer
                                                // onNext, not by stream completion.
                                                if (info.isOK()) {
                                                    // 考虑清楚 此处直接推进去会不会内存泄漏---
                                                    if (bucket.equals(SOURCE.ASTRO_HOME_PICTURE)) {
                                                        //上传前缀
                                                        simpleUploadFile.setPath("http://media.example/" + key);
                                                    }

                                                    //结果不清楚顺序  有Index 做顺序排序 orderBy
                                                    emitter.onNext(simpleUploadFile);
                                                } else {
                                                    // info.error becomes the message passed to
                                                    // onFailure; one failed file ends the whole merged
                                                    // stream, and later results of the same batch are no
                                                    // longer delivered.
                                                    emitter.onError(new Throwable(info.error));
                                                }
                                            }
                                        }, new UploadOptions(null, null, false,
                                                new UpProgressHandler() {
                                                    // Called for each file separately, so with several
                                                    // files the listener gets interleaved per-file
                                                    // percentages rather than a batch total, and this
                                                    // code does not move the call to the main thread.
                                                    // The fraction is rounded half-up to two decimals,
                                                    // then scaled: 0.456 becomes 0.46, then 46.
                                                    public void progress(String key, double percent) {
                                                        if (onFilesUploadListener != null) {
                                                            BigDecimal bigDecimal = new BigDecimal(percent);
                                                            double doubleValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                            onFilesUploadListener.onProgress(Double.valueOf(doubleValue * 100).intValue());
                                                        }
                                                    }
                                                }, null));
                                    }
                                });
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleUploadFile>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Every subscription ends up in the one shared
                                // CompositeDisposable, so the clear in unSubscribe also cancels
                                // uploads of other calls still in flight on this instance.
                                addSubscribe(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile simpleUploadFile) {
                                //温故知新 多线程上传文件状况 多线程返回
                                successFiles.add(simpleUploadFile);
                                // The batch is done when every input file has succeeded. Sorting
                                // descending by index and then reversing gives ascending input
                                // order: indexes arriving 2, 0, 1 sort to 2, 1, 0 and reverse to
                                // 0, 1, 2. The observer's own onComplete is called by hand; an
                                // empty input list is the one case where the stream completes by
                                // itself and onComplete runs with no results.
                                if (successFiles.size() == localPath.size()) {
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile simpleUploadFile, SimpleUploadFile simpleUploadFile2) {
                                            return Integer.compare(simpleUploadFile2.getIndex(), simpleUploadFile.getIndex());
                                        }
                                    });
                                    Collections.reverse(successFiles);
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Reached once, for the first failing file; unSubscribe is not
                                // called, so the disposables stay in the composite until a later
                                // unSubscribe or onDestroy.
                                singleStatus = false;
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                // The paths are now the remote URLs set in the completion handler.
                                // With singleStatus true only the first entry is passed; if the
                                // listener is gone the results are dropped, but the cleanup below
                                // still runs.
                                if (onFilesUploadListener != null) {
                                    List<String> sucFiles = new ArrayList<>();
                                    for (SimpleUploadFile simpleUploadFile : successFiles) {
                                        LogUtils.i(TAG, "文件上传: " + simpleUploadFile.getPath());
                                        sucFiles.add(simpleUploadFile.getPath());
                                    }
                                    if (singleStatus){
                                        onFilesUploadListener.onSuccess(sucFiles.get(0));
                                    }else {
                                        onFilesUploadListener.onSuccess(sucFiles);
                                    }
                                }
                                // Resets singleStatus and disposes the tracked subscriptions;
                                // calling onComplete by hand does not end the stream, this
                                // disposal does.
                                unSubscribe();
                            }
                        });
            }
        });

        return this;
    }

    //--------------------------- 图片压缩+多线程 -------------------------------
    public FilesResourceManager subscribe(final Context context, final String imagePath, final SOURCE bucket) {
        // Set before delegating, though the list overload recomputes it as size <= 1, which is
        // also true for this one-element list.
        singleStatus = true;
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add(imagePath);
        subscribe(context, imagePaths, bucket);
        return this;
    }

    /**
     * Compresses the images with Luban first, then uploads the compressed files in parallel. The
     * token is fetched before compression starts, and everything from Luban on runs on io threads
     * because of the subscribeOn further down the chain, even when onToken runs on the caller's
     * thread.
     */
    public FilesResourceManager subscribe(final Context context, final List<String> imagePaths, final SOURCE bucket) {
        //返回结果文集---->多线程---返回结果需要排序
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();

        //只有一个文件回调为 string
        singleStatus = imagePaths.size() <= 1;

        //获取七牛上传凭证
        subscribeAuthToken(bucket, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {
                // Luban's get() compresses synchronously and returns the resulting files; an
                // exception it throws is turned into onError by Observable.create and reaches
                // onFailure. The single emitted list is never followed by onComplete.
                Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                        List<File> files = Luban.with(context)
                                .load(imagePaths)
                                .get(); // 压缩后的图片

                        emitter.onNext(files);
                    }
                }).map(new Function<List<File>, List<SimpleUploadFile>>() {
                    @Override
                    public List<SimpleUploadFile> apply(List<File> files) throws Exception {
                        // Fills the shared localPath, whose size onNext later compares against;
                        // indexes follow the order of Luban's returned list, and results are
                        // sorted back to that order.
                        for (int i = 0; i < files.size(); i++) {
                            localPath.add(new SimpleUploadFile(files.get(i).getPath(), i));
                        }
                        return localPath;
                    }
                }).flatMap(new Function<List<SimpleUploadFile>, ObservableSource<SimpleUploadFile>>() {
                    @Override
                    public ObservableSource<SimpleUploadFile> apply(List<SimpleUploadFile> simpleUploadFiles) throws Exception {
                        // The argument is the same localPath list returned by map; iterating it
                        // fans out one upload per compressed file.
                        return Observable.fromIterable(localPath);
                    }
                })
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {
                                        //A、判读gif    B、判读 图片格式（MimeType.ofImage） C、判断 视频格式（MimeType.ofVideo）
                                        String suffix;
                                        // Suffix precedence: a path ending in .gif wins, then the
                                        // first matching image extension, then a video extension,
                                        // else _f. judgeImage and judgeVideo run once for the test
                                        // and again to build the suffix, each scanning its whole
                                        // MimeType set.
                                        if (uploadImage.getPath().endsWith(".gif")) {
                                            // gif
                                            suffix = ".gif";
                                        } else if (!StringUtils.isEmpty(judgeImage(uploadImage.getPath()))) {
                                            // 普通图片格式判断
                                            suffix = "." + judgeImage(uploadImage.getPath());
                                        } else if (!StringUtils.isEmpty(judgeVideo(uploadImage.getPath()))) {
                                            // 视频格式判断
                                            suffix = "." + judgeVideo(uploadImage.getPath());
                                        } else {
                                            //--unknow
                                            suffix = "_f";
                                        }

                                        UploadManager uploadManager = getUploadManager();
                                        // Same key layout as the uncompressed variant, but with
                                        // the detected extension as the suffix.
                                        uploadManager.put(uploadImage.getPath(), createUploadFileName(bucket, suffix), authToken, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                if (info.isOK()) {
                                                    // 考虑清楚 此处直接推进去会不会内存泄漏---
                                                    if (bucket.equals(SOURCE.ASTRO_HOME_PICTURE)) {
                                                        // The returned URL here uses
                                                        // UPLOAD_DOMAIN_app_content_source, which is a
                                                        // different prefix from the one in the uncompressed
                                                        // subscribe.
                                                        uploadImage.setPath(UPLOAD_DOMAIN_app_content_source + key);
                                                    }
                                                    //结果不清楚顺序  有Index 做顺序排序 orderBy
                                                    emitter.onNext(uploadImage);
                                                } else {
                                                    // One failure ends the merged stream and goes to
                                                    // onFailure with info.error as message.
                                                    emitter.onError(new Throwable(info.error));
                                                }
                                            }
                                        }, new UploadOptions(null, null, false,
                                                new UpProgressHandler() {
                                                    public void progress(String key, double percent) {
                                                        // Same per-file rounding as the uncompressed
                                                        // variant; e.g. 0.999 rounds to 1.00 and reports
                                                        // 100.
                                                        if (onFilesUploadListener != null) {
                                                            BigDecimal bigDecimal = new BigDecimal(percent);
                                                            double doubleValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                            onFilesUploadListener.onProgress(Double.valueOf(doubleValue * 100).intValue());
                                                        }
                                                    }
                                                }, null));
                                    }
                                });
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleUploadFile>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addSubscribe(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile simpleUploadFile) {
                                //温故知新 多线程上传文件状况 多线程返回
                                successFiles.add(simpleUploadFile);
                                // Same completion rule and index sort as the uncompressed variant;
                                // localPath was filled by map, so its size is the number of files
                                // Luban returned.
                                if (successFiles.size() == localPath.size()) {
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile simpleUploadFile, SimpleUploadFile simpleUploadFile2) {
                                            return Integer.compare(simpleUploadFile2.getIndex(), simpleUploadFile.getIndex());
                                        }
                                    });
                                    Collections.reverse(successFiles);
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Clears singleStatus because unSubscribe does not run on failure.
                                singleStatus = false;
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Same delivery as the uncompressed variant, without logging each
                                // URL.
                                if (onFilesUploadListener != null) {
                                    List<String> sucFiles = new ArrayList<>();
                                    for (SimpleUploadFile simpleUploadFile : successFiles) {
                                        sucFiles.add(simpleUploadFile.getPath());
                                    }
                                    if (singleStatus){
                                        onFilesUploadListener.onSuccess(sucFiles.get(0));
                                    }else {
                                        onFilesUploadListener.onSuccess(sucFiles);
                                    }
                                }
                                // Resets singleStatus and disposes every tracked subscription.
                                unSubscribe();
                            }
                        });
            }
        });

        return this;
    }

    //--------------------------- 图片压缩+多线程 -------------------------------
    public FilesResourceManager subscribeV800(final Context context, final List<String> imagePaths, final SOURCE bucket) {
        // A null keyPackage selects createUploadFileName's dated Picture key, so this is a
        // compressing upload that always delivers a List.
        return subscribeV800(context, imagePaths, bucket, null);
    }

    /**
     * The same compressed upload into the package's folder (key package value + id + suffix, e.g.
     * online/user/head/<id>.jpg); always delivers a List, in input order. Both bucket enums hold the
     * one bucket "astro-home".
     */
    public FilesResourceManager uploadImagesCompression4Verify(Context context, List<String> imagePaths, UploadSource bucket, UploadSourcePackage sourcePackage) {
        return subscribeV800(context, imagePaths, SOURCE.ASTRO_HOME_PICTURE, sourcePackage.getValue());
    }

    /**
     * Compressing upload like the Context list overload, except that it never reads or sets
     * singleStatus before delivery, always passes a List to onSuccess, and lets a non-null
     * keyPackage replace the generated key. Example: keyPackage p/ with id 42 and suffix .png
     * gives key p/42.png.
     */
    private FilesResourceManager subscribeV800(final Context context, final List<String> imagePaths, final SOURCE bucket, final String keyPackage) {
        //返回结果文集---->多线程---返回结果需要排序
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();

        //获取七牛上传凭证
        subscribeAuthToken(bucket, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {
                Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                        List<File> files = Luban.with(context)
                                .load(imagePaths)
                                .get(); // 压缩后的图片

                        emitter.onNext(files);
                    }
                }).map(new Function<List<File>, List<SimpleUploadFile>>() {
                    @Override
                    public List<SimpleUploadFile> apply(List<File> files) throws Exception {
                        for (int i = 0; i < files.size(); i++) {
                            localPath.add(new SimpleUploadFile(files.get(i).getPath(), i));
                        }
                        return localPath;
                    }
                }).flatMap(new Function<List<SimpleUploadFile>, ObservableSource<SimpleUploadFile>>() {
                    @Override
                    public ObservableSource<SimpleUploadFile> apply(List<SimpleUploadFile> simpleUploadFiles) throws Exception {
                        return Observable.fromIterable(localPath);
                    }
                })
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {
                                        //A、判读gif    B、判读 图片格式（MimeType.ofImage） C、判断 视频格式（MimeType.ofVideo）
                                        String suffix;
                                        if (uploadImage.getPath().endsWith(".gif")) {
                                            // gif
                                            suffix = ".gif";
                                        } else if (!StringUtils.isEmpty(judgeImage(uploadImage.getPath()))) {
                                            // 普通图片格式判断
                                            suffix = "." + judgeImage(uploadImage.getPath());
                                        } else if (!StringUtils.isEmpty(judgeVideo(uploadImage.getPath()))) {
                                            // 视频格式判断
                                            suffix = "." + judgeVideo(uploadImage.getPath());
                                        } else {
                                            //--unknow
                                            suffix = "_f";
                                        }

                                        UploadManager uploadManager = getUploadManager();
                                        // keyPackage is joined to the id as given, so it must
                                        // carry its own trailing separator; the id comes from the
                                        // same IdWorker as the other key builders.
                                        uploadManager.put(uploadImage.getPath(), keyPackage == null ? createUploadFileName(bucket, suffix) : keyPackage + IdWorker.getFlowIdWorkerInstance().nextId() + suffix, authToken, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                if (info.isOK()) {
                                                    // 考虑清楚 此处直接推进去会不会内存泄漏---
                                                    if (bucket.equals(SOURCE.ASTRO_HOME_PICTURE)) {
                                                        uploadImage.setPath(UPLOAD_DOMAIN_app_content_source + key);
                                                    }
                                                    //结果不清楚顺序  有Index 做顺序排序 orderBy
                                                    emitter.onNext(uploadImage);
                                                } else {
                                                    emitter.onError(new Throwable(info.error));
                                                }
                                            }
                                        }, new UploadOptions(null, null, false,
                                                new UpProgressHandler() {
                                                    public void progress(String key, double percent) {
                                                        if (onFilesUploadListener != null) {
                                                            BigDecimal bigDecimal = new BigDecimal(percent);
                                                            double doubleValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                            onFilesUploadListener.onProgress(Double.valueOf(doubleValue * 100).intValue());
                                                        }
                                                    }
                                                }, null));
                                    }
                                });
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleUploadFile>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addSubscribe(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile simpleUploadFile) {
                                //温故知新 多线程上传文件状况 多线程返回
                                successFiles.add(simpleUploadFile);
                                // Same completion rule and ascending index order as the other
                                // variants.
                                if (successFiles.size() == localPath.size()) {
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile simpleUploadFile, SimpleUploadFile simpleUploadFile2) {
                                            return Integer.compare(simpleUploadFile2.getIndex(), simpleUploadFile.getIndex());
                                        }
                                    });
                                    Collections.reverse(successFiles);
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // This handler leaves singleStatus as it is and disposes nothing.
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {
                                    List<String> sucFiles = new ArrayList<>();
                                    for (SimpleUploadFile simpleUploadFile : successFiles) {
                                        sucFiles.add(simpleUploadFile.getPath());
                                    }
                                    // Always a List, even for one file.
                                    onFilesUploadListener.onSuccess(sucFiles);
                                }
                                // Also resets singleStatus, which a single-path call may have set
                                // earlier.
                                unSubscribe();
                            }
                        });
            }
        });

        return this;
    }

    // ========================== 不压缩+多线程  按文件类型分目录 =============================

    public FilesResourceManager subscribeV8004Verify(final Context context, final List<String> imagePaths, final SOURCE bucket) {
        //返回结果文集---->多线程---返回结果需要排序
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        // Uncompressed parallel upload that files each key under a folder for its detected type
        // and always delivers the results through onSuccess(List).
        final List<SimpleUploadFile> successFiles = new ArrayList<>();

        //多线程提交
        for (int i = 0; i < imagePaths.size(); i++) {
            localPath.add(new SimpleUploadFile(imagePaths.get(i), i));
        }

        // 获取七牛上传凭证
        subscribeAuthToken(bucket, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {
                Observable.fromIterable(localPath)
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {
                                        //A、判读gif    B、判读 图片格式（MimeType.ofImage） C、判断 视频格式（MimeType.ofVideo）
                                        String suffix;

                                        // type picks the folder in createUploadFileNameV800Verify:
                                        // 1 for gif or image, 2 for video, 0 otherwise. Example: a
                                        // path matching a video extension is uploaded under the
                                        // Video folder with that extension as suffix.
                                        int type = 0;
                                        if (uploadImage.getPath().endsWith(".gif")) {
                                            // gif
                                            suffix = ".gif";
                                            type = 1;
                                        } else if (!StringUtils.isEmpty(judgeImage(uploadImage.getPath()))) {
                                            // 普通图片格式判断
                                            suffix = "." + judgeImage(uploadImage.getPath());
                                            type = 1;
                                        } else if (!StringUtils.isEmpty(judgeVideo(uploadImage.getPath()))) {
                                            // 视频格式判断
                                            suffix = "." + judgeVideo(uploadImage.getPath());
                                            type = 2;
                                        } else {
                                            //--unknow
                                            type = 0;
                                            suffix = "_f";
                                        }

                                        UploadManager uploadManager = getUploadManager();
                                        // The key has no date folder: folder prefix, IdWorker id
                                        // and suffix.
                                        uploadManager.put(uploadImage.getPath(), createUploadFileNameV800Verify(bucket, suffix, type), authToken, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                if (info.isOK()) {
                                                    // The URL is the bucket's prefix plus the key; for a
                                                    // bucket without a prefix the path would become the
                                                    // bare key.
                                                    LogUtils.e("key == " + key);
                                                    // 考虑清楚 此处直接推进去会不会内存泄漏---
                                                    uploadImage.setPath(getResourceUploadUrlByBucket4Verify(bucket) + key);
                                                    //结果不清楚顺序  有Index 做顺序排序 orderBy
                                                    emitter.onNext(uploadImage);
                                                } else {
                                                    emitter.onError(new Throwable(info.error));
                                                }
                                            }
                                        }, new UploadOptions(null, null, false,
                                                new UpProgressHandler() {
                                                    public void progress(String key, double percent) {
                                                        if (onFilesUploadListener != null) {
                                                            BigDecimal bigDecimal = new BigDecimal(percent);
                                                            double doubleValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                            onFilesUploadListener.onProgress(Double.valueOf(doubleValue * 100).intValue());
                                                        }
                                                    }
                                                }, null));
                                    }
                                });
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleUploadFile>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addSubscribe(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile simpleUploadFile) {
                                //温故知新 多线程上传文件状况 多线程返回
                                successFiles.add(simpleUploadFile);
                                // Same completion rule and ascending index order as the other
                                // variants.
                                if (successFiles.size() == localPath.size()) {
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile simpleUploadFile, SimpleUploadFile simpleUploadFile2) {
                                            return Integer.compare(simpleUploadFile2.getIndex(), simpleUploadFile.getIndex());
                                        }
                                    });
                                    Collections.reverse(successFiles);
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Leaves singleStatus as it is and disposes nothing.
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {
                                    List<String> sucFiles = new ArrayList<>();
                                    for (SimpleUploadFile simpleUploadFile : successFiles) {
                                        // Each delivered URL is logged before being collected.
                                        LogUtils.i(TAG + " onComplete: " + simpleUploadFile.getPath());
                                        sucFiles.add(simpleUploadFile.getPath());
                                    }
                                    onFilesUploadListener.onSuccess(sucFiles);
                                }
                                // Resets singleStatus and disposes every tracked subscription.
                                unSubscribe();
                            }
                        });
            }
        });

        return this;
    }

    /**
     * Prefix for the Verify results: UPLOAD_DOMAIN_app_content_source for ASTRO_HOME_PICTURE, an
     * empty string for any other bucket.
     */
    private String getResourceUploadUrlByBucket4Verify(SOURCE bucket) {
        if (bucket.equals(SOURCE.ASTRO_HOME_PICTURE)) {
            return UPLOAD_DOMAIN_app_content_source;
        }
        return "";
    }

    /**
     * Holds the subscriptions of every upload call and token request; created on the first add,
     * and after clear it stays usable for later adds.
     */
    private CompositeDisposable mCompositeDisposable;

    private void addSubscribe(Disposable disposable) {
        // Lazy creation means unSubscribe may find this null when nothing was ever tracked, hence
        // its null check.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void unSubscribe() {
        // clear rather than dispose, so the same composite keeps accepting subscriptions from
        // later uploads.
        singleStatus = false;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    // 统一化七牛上传文件路径   ----------------------------------------------
    private String createUploadFileName(SOURCE bucket, String suffix) {
        // Key layout Picture/yyyyMMdd/<id><suffix>, dated by the device clock in its default time
        // zone. A new SimpleDateFormat is made per call because that class must not be shared
        // between the io threads that call this. Any other bucket gets an empty key.
        String uploadFileName;
        if (bucket.equals(SOURCE.ASTRO_HOME_PICTURE)) {
            // Picture/yyyyMMdd/随机文件名
            uploadFileName = "Picture" + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + IdWorker.getFlowIdWorkerInstance().nextId() + suffix;
            return uploadFileName;
        }
        return "";
    }

    // 统一化七牛上传文件路径   ----------------------------------------------
    private String createUploadFileNameV800Verify(SOURCE bucket, String suffix, int type) {
        // Starts at the unknown folder and switches only for type 1 or 2, so any other type value
        // also lands in unknown. Example: type 2, id 7 and suffix .mp4 give
        // astrohome/online/Video/7.mp4.
        String uploadFileName = FileUploadSourcePackage.UPLOAD_FileUploadSourcePackage_unknown;

        // 0-unknown 1-image 2-video
        if (type == 1)
            uploadFileName = FileUploadSourcePackage.UPLOAD_FileUploadSourcePackage_image;
        else if (type == 2)
            uploadFileName = FileUploadSourcePackage.UPLOAD_FileUploadSourcePackage_Video;

        if (bucket.equals(SOURCE.ASTRO_HOME_PICTURE)) {
            uploadFileName += IdWorker.getFlowIdWorkerInstance().nextId() + suffix;
            return uploadFileName;
        }
        return "";
    }

    // 判断图片格式
    public String judgeImage(String path) {
        // Returns the first extension in the MimeType.ofImage() set that the path ends with, or an
        // empty string for null or no match. endsWith is case-sensitive, so the result depends on
        // the case of the stored extensions; callers put a dot before the returned text.
        if (path == null) {
            return "";
        }

        Iterator<MimeType> iterator = MimeType.ofImage().iterator();
        while (iterator.hasNext()) {
            MimeType next = iterator.next();
            for (String extension : next.getmExtensions()) {
                if (path.endsWith(extension)) {
                    return extension;
                }
            }
        }
        return "";
    }

    // 判断视频格式
    public String judgeVideo(String path) {
        // Same scan over MimeType.ofVideo(); callers try it only after judgeImage found nothing,
        // so an extension present in both sets counts as an image.
        if (path == null) {
            return "";
        }

        Iterator<MimeType> iterator = MimeType.ofVideo().iterator();
        while (iterator.hasNext()) {
            MimeType next = iterator.next();
            for (String extension : next.getmExtensions()) {
                if (path.endsWith(extension)) {
                    return extension;
                }
            }
        }
        return "";

    }

    public void onDestroy() {
        // Cancels every tracked upload and token request and resets singleStatus; the listener is
        // kept, so unRegisterListener is a separate step.
        unSubscribe();
    }
}
