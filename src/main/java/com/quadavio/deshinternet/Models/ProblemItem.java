/*
 * Holds one ticket parsed from the tickets reply: eighteen private fields set once by the
 * constructor, with no setters, and getters for the nine values a ticket row shows: problem, name,
 * phone, location, assignee, creation time, status, priority and recharge id.
 */
package com.quadavio.deshinternet.Models;

/**
 * One ticket as the GET_TICKETS reply gives it, field for field.
 */
public class ProblemItem {

    private int id;
    private String problem;
    private String assign;
    private String location;
    private String created_at;
    /**
     * Decides which tab lists the ticket, per TicketsActivityTest: "closed" goes to Closed,
     * "running" to Running, and anything else, such as "pending" or "new", to Open.
     */
    private String status;
    private String end_time;
    private String recharge_id;
    private String user_id;
    private String name;
    private String phone;
    /**
     * Named as the reply's key "priroty"; values such as "emergency", "high" or "normal" pick the
     * priority text colour in ProblemAdapterTest.
     */
    private String priroty;
    private String create_by;
    private String check_time;
    private String remark;
    private String check_count;
    private int admin;
    private int user;

    /**
     * All but id, admin and user are Strings, so only argument order ties each value to its field;
     * ProblemAdapterTest's item() passes them in this order.
     */
    public ProblemItem(int id, String problem, String assign, String location, String created_at, String status,
                       String end_time, String recharge_id, String user_id, String name, String phone, String priroty,
                       String create_by, String check_time, String remark, String check_count, int admin, int user) {
        this.id = id;
        this.problem = problem;
        this.assign = assign;
        this.location = location;
        this.created_at = created_at;
        this.status = status;
        this.end_time = end_time;
        this.recharge_id = recharge_id;
        this.user_id = user_id;
        this.name = name;
        this.phone = phone;
        this.priroty = priroty;
        this.create_by = create_by;
        this.check_time = check_time;
        this.remark = remark;
        this.check_count = check_count;
        this.admin = admin;
        this.user = user;
    }

    public String getProblem() {
        return problem;
    }

    public String getAssign() {
        return assign;
    }

    public String getLocation() {
        return location;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus() {
        return status;
    }

    public String getRecharge_id() {
        return recharge_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPriroty() {
        return priroty;
    }
}
