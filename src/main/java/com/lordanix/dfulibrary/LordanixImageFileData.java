/*
 * Holds one firmware image for OTA transfer and tracks how far sending has got. getSendData hands
 * out successive chunks while advancing transportSize and count, and getTransportProgress turns
 * the bytes sent into a percentage; two instances are equal when their image bytes match.
 */
package com.lordanix.dfulibrary;

import java.util.Arrays;
import java.util.Objects;

/**
 * OTA升级的镜像类
 */
public class LordanixImageFileData
{
    private int imageID;
    private byte[] fileImage;
    private int imageTotalSize;
    private int transportSize;
    private boolean isTransport;
    private int count;
    private int totalCount;
    private int expectRspCount;

    public LordanixImageFileData(byte[] fileImage, int imageID)
    {
        // Copying the bytes keeps later changes to the caller's array out of the transfer; a null
        // array throws here.
        imageTotalSize = fileImage.length;
        this.fileImage = new byte[imageTotalSize];
        System.arraycopy(fileImage,0,this.fileImage,0,imageTotalSize);
        this.imageID = imageID;
        this.transportSize = 0;
        this.isTransport = false;
        // count is the 1-based number of the next packet. totalCount rounds up: 1100 bytes gives
        // 1100/548 = 2 remainder 4, so 3 packets.
        count = 1;
        // 每包数据长度为548字节
        if((imageTotalSize % 548) == 0)
            totalCount = imageTotalSize / 548;
        else
            totalCount = imageTotalSize / 548 + 1;
    }

    /**
     * Ceiling of totalCount / perRspCount, e.g. 3 packets with a response every 2 gives 2; 0
     * yields 0 instead of dividing by zero.
     */
    public void setExpectRspCount(int perRspCount)
    {
        if(perRspCount == 0)
            expectRspCount = 0;
        else
        {
            if (totalCount % perRspCount == 0)
                expectRspCount = totalCount / perRspCount;
            else
                expectRspCount = totalCount/perRspCount+1;
        }
    }

    public int getExpectRspCount()
    {
        return expectRspCount;
    }

    public byte[] getFileImage()
    {
        return fileImage;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public int getTransportSize()
    {
        return transportSize;
    }

    public void setTransportSize(int transportSize)
    {
        this.transportSize = transportSize;
    }

    public int getImageID()
    {
        return imageID;
    }

    public int getImageTotalSize()
    {
        return imageTotalSize;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    /**
     * Always returns len bytes; the final chunk is zero-padded, e.g. a 1100-byte image at offset
     * 1096 with len 548 copies 4 bytes, leaves 544 zeros and moves transportSize to 1100.
     */
    public byte[] getSendData(int len)
    {
        byte[] sendData = new byte[len];
        if(transportSize +len <= imageTotalSize)
        {
            System.arraycopy(fileImage,transportSize,sendData,0,len);
            transportSize += len;
        }
        else
        {
            System.arraycopy(fileImage,transportSize,sendData,0,imageTotalSize-transportSize);
            transportSize += imageTotalSize-transportSize;
        }
        count++;
        return sendData;
    }

    public int getTransportProgress()
    {
        if (imageTotalSize == 0)
            return 100;
        // Widening to long before multiplying keeps transportSize * 100 from overflowing for
        // images over about 21 MB; 548 of 1100 bytes gives 49.
        return (int) ((long) transportSize * 100 / imageTotalSize);
    }

    public void setIsTransport(boolean tranportRes)
    {
        this.isTransport = tranportRes;
    }

    public boolean getIsTransport()
    {
        return isTransport;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        LordanixImageFileData that = (LordanixImageFileData) o;

        return Arrays.equals(fileImage, that.fileImage);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(fileImage);
    }
}
