/*
 * Holds the mutable state of a firmware upgrade: the current stage from the DFU_STATE_ constants,
 * a boot value, a response counter, and details saved for resuming an interrupted upgrade. It only
 * stores values; nothing here checks or enforces the order of transitions between stages.
 */
package com.lordanix.dfulibrary;

/**
 * 固件升级状态机
 */
public class LordanixDfuState
{
    public static final int DFU_STATE_NO_STATE = 0;
    public static final int DFU_STATE_INIT = 1;                 //DFU初始阶段
    public static final int DFU_STATE_INIT_REBOOT = 2;          //DFU初始阶段，等待重启完成
    public static final int DFU_STATE_DOWNLOADING = 3;          //DFU下载阶段
    public static final int DFU_STATE_INSTALLING = 4;           //DFU安装中
    public static final int DFU_STATE_INSTALLED = 5;            //DFU完成
    public static final int DFU_STATE_RESUME = 6;               //断点续传
    public static final int DFU_STATE_RESUME_REBOOT = 7;        //断点续传，重启
    public static final int DFU_STATE_FORCE = 8;                //强制需要升级

    private int state;
    /**
     * Starts at DFU_STATE_NO_STATE like state, but changes only through setBoot, independently of
     * setState.
     */
    private int boot;
    private int sendRspCount;

    /**
     * The resume fields are not set by the constructor, so they read as 0 until their setters run.
     */
    private int resumeImageCount;
    private int resumeImageID;
    private int resumeIsBoot;
    private int resumeIsRestart;

    public LordanixDfuState()
    {
        state = DFU_STATE_NO_STATE;
        boot = DFU_STATE_NO_STATE;
        sendRspCount = 0;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public int getState()
    {
        return state;
    }


    public void setBoot(int boot)
    {
        this.boot = boot;
    }

    public int getBoot()
    {
        return boot;
    }

    /**
     * Overwrites the counter directly; pass 0 to restart counting before addSendRspCount
     * increments it again.
     */
    public void setSendRspCount(int sendTimeoutCount)
    {
        this.sendRspCount = sendTimeoutCount;
    }

    public void addSendRspCount()
    {
        sendRspCount++;
    }

    public int getSendRspCount()
    {
        return sendRspCount;
    }

    public void setResumeImageCount(int resumeImageCount)
    {
        this.resumeImageCount = resumeImageCount;
    }

    public void setResumeImageID(int resumeImageID)
    {
        this.resumeImageID = resumeImageID;
    }

    public void setResumeIsBoot(int resumeIsBoot)
    {
        this.resumeIsBoot = resumeIsBoot;
    }
    public int getResumeIsBoot()
    {
        return resumeIsBoot;
    }

    public void setResumeIsRestart(int resumeIsRestart)
    {
        this.resumeIsRestart = resumeIsRestart;
    }
    public int getResumeIsRestart()
    {
        return resumeIsRestart;
    }

    public int getResumeImageCount()
    {
        return resumeImageCount;
    }

}
