package com.ixrirel.qbag.model.bean;

/**
 * Reply type of RetrofitHelper.newComerTask.
 */
public class NewComerTasks {
}
