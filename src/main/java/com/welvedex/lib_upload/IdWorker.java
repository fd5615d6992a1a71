package com.welvedex.lib_upload;

/**
 * Unique, rising ids for upload file names: the time in ms shifted left 12 bits, plus a sequence.
 */
public class IdWorker {

    private static final IdWorker FLOW_ID_WORKER = new IdWorker();

    private long lastId;

    public static IdWorker getFlowIdWorkerInstance() {
        return FLOW_ID_WORKER;
    }

    public synchronized long nextId() {
        lastId = Math.max(System.currentTimeMillis() << 12, lastId + 1);
        return lastId;
    }
}
