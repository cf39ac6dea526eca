/*
 * Read-only id, question, answer and image strings with no setters; the answer needs an HTML
 * renderer to display as markup rather than raw tags.
 */
package com.dravevel.commonnanning.ui.entity;

/** 智能问答的问题及答案（answer 为 HTML） */
public class RobotQuestionEntity {
    private String id;
    private String question;
    private String answer;
    private String image;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getImage() {
        return image;
    }
}
