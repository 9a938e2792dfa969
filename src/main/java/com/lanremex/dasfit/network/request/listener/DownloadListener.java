/*
 * Callbacks that RequestUtils.download uses to report percent progress, failure text and
 * completion.
 */
package com.lanremex.dasfit.network.request.listener;

public interface DownloadListener {
    /**
     * 下载更新
     */
    void downloadProgress(int progress);

    /**
     * 下载失败
     */
    void downloadFail(String message);

    /**
     * 下载完毕
     */
    void downloadFinish();
}
