/*
 * Gson holder for the firmware files offered for an update, one BinListDTO per file under the
 * bin_list key.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtaUpdateInfo {
    /**
     * This is null when the answer has no bin_list key, because Gson leaves unmatched fields
     * unset.
     */
    @SerializedName("bin_list")
    private List<BinListDTO> binList;

    public List<BinListDTO> getBinList() {
        return binList;
    }

    /**
     * One firmware file: sourceId 1 SF, 2 main, 3 setting, 4 inner source, 5 outer source,
     * 6 beep, 7 DSP xip, 8 DSP code. Only status 0 versions are reported to the watch.
     */
    public static class BinListDTO {
        /**
         * id is kept as text while otaId is numeric; they come from separate keys of the answer.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("source_id")
        private int sourceId;
        @SerializedName("version")
        private int version;
        @SerializedName("bin_file")
        private String binFile;
        @SerializedName("ota_id")
        private int otaId;
        /**
         * Gson leaves status at 0 when the key is absent, and the rule above counts 0 as
         * reportable.
         */
        @SerializedName("status")
        private int status;

        public String getId() {
            return id;
        }

        public int getSourceId() {
            return sourceId;
        }

        public int getVersion() {
            return version;
        }

        public String getBinFile() {
            return binFile;
        }

        public int getOtaId() {
            return otaId;
        }

        public int getStatus() {
            return status;
        }
    }
}
